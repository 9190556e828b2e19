/*
 * Holds the six string fields of a payment request and copies them across a Parcel in the order
 * channel, amount, order_no, body, client_ip, subject. The no-argument constructor leaves every
 * field null. The six-argument constructor takes the fields in that same order.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentRequest implements Parcelable{

    public String channel;
    /**
     * amount is kept as a string and passed on unchanged; nothing here parses or checks it.
     */
    public String amount;
    public String order_no;
    public String body;
    public String client_ip;

    public String subject;

    public PaymentRequest() {
    }

    protected PaymentRequest(Parcel in) {
        channel = in.readString();
        amount = in.readString();
        order_no = in.readString();
        body = in.readString();
        client_ip = in.readString();
        subject = in.readString();
    }

    public static final Creator<PaymentRequest> CREATOR = new Creator<PaymentRequest>() {
        @Override
        public PaymentRequest createFromParcel(Parcel in) {
            return new PaymentRequest(in);
        }

        @Override
        public PaymentRequest[] newArray(int size) {
            return new PaymentRequest[size];
        }
    };

    public PaymentRequest(String channel, String amount, String order_no, String body, String client_ip, String subject) {
        this.channel = channel;
        this.amount = amount;
        this.order_no = order_no;
        this.body = body;
        this.client_ip = client_ip;
        this.subject = subject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints every field as plain text, including client_ip and body; a null field shows as
        // the word null.
        return "PaymentRequest [channel=" + channel + ", amount=" + amount + ", order_no=" + order_no + ", body="
                + body + ", client_ip=" + client_ip + ", subject=" + subject + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel);
        dest.writeString(amount);
        dest.writeString(order_no);
        dest.writeString(body);
        dest.writeString(client_ip);
        dest.writeString(subject);
    }
}
