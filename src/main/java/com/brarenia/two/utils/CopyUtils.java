/*
 * Deep-copies an object by writing it out and reading it back. A Parcelable goes through a Parcel
 * and its class's public static CREATOR; anything else makes an in-memory Java serialisation round
 * trip.
 */
package com.brarenia.two.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象深拷贝: a Parcelable goes through a Parcel and its class's CREATOR, anything else through
 * Java serialisation (it must then be Serializable).
 */
public class CopyUtils {

    public static Object deepCopyObj(Object obj) throws Exception {
        if (obj instanceof Parcelable) {
            Parcel parcel = Parcel.obtain();
            try {
                ((Parcelable) obj).writeToParcel(parcel, 0);
                // Rewinds so that createFromParcel reads from the start of what was just written.
                parcel.setDataPosition(0);
                // getField finds only a public CREATOR; otherwise NoSuchFieldException propagates
                // to the caller.
                Parcelable.Creator<?> creator = (Parcelable.Creator<?>) obj.getClass().getField("CREATOR").get(null);
                return creator.createFromParcel(parcel);
            } finally {
                // The Parcel is recycled whether the copy succeeds or throws.
                parcel.recycle();
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(obj);
        oos.close();
        ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
        try {
            return ois.readObject();
        } finally {
            ois.close();
        }
    }
}
