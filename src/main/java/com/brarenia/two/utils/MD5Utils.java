/*
 * Turns data into lowercase hexadecimal MD5 digests and compares them. encode hashes a string and
 * is what both password checks build on. verifyFileMd5Code streams a file through the digest and
 * matches the result against an expected hex value. bytesToHexString is the hex helper the file
 * check uses.
 */
package com.brarenia.two.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/*
 *
 * <p/>
 * 令加密后的密码位数固定
 */
public class MD5Utils {
	/**
	 * 二进制转十六进制
	 *
	 * @param bytes
	 * @return
	 */
	public static String bytesToHexString(byte[] bytes) {
		StringBuilder stringBuilder = new StringBuilder("");
		String result = null;

		// A null or empty array yields null rather than an empty string, so callers that chain
		// string methods on the result need a non-empty digest.
		if (bytes == null || bytes.length <= 0) {
			return result;
		}
		for (int i = 0; i < bytes.length; i++) {
			// Each byte becomes exactly two hex digits, high nibble first: byte -1 gives "f" then
			// "f", and byte 0x0F gives "0" then "f", so a 16-byte MD5 digest always becomes 32
			// characters.
			stringBuilder.append(Integer.toHexString((bytes[i] >> 4) & 0xf));
			stringBuilder.append(Integer.toHexString(bytes[i] & 0xf));
		}
		result = stringBuilder.toString();
		return result;
	}

	public static String encode(String str) {
		String result = "";
		try {
			MessageDigest instance = MessageDigest.getInstance("MD5");// 参数为算法名称
			// getBytes() uses the platform default charset, so the same text could hash
			// differently where that default differs.
			byte[] digest = instance.digest(str.getBytes());// 对字符串进行摘要,返回字节数组
			StringBuilder sb =  new StringBuilder();
			for (byte b : digest) {
				// 取出字节数组的元素与0xff进行与运算，然后将得到的整数转为16进制形式的字符串
				// 与运算 防止转成hexString 后为负数
				int i = b & 0xff;
				String hexString = Integer.toHexString(i);// 每8位转16进制(2个)
				// Masking with 0xff keeps the value in 0..255, and the padding keeps two digits
				// per byte: byte 5 gives "5", padded to "05".
				if (hexString.length() < 2) {
					hexString = "0" + hexString;
					// 统一返回32位长
				}
				sb.append(hexString);
			}
			String hex = sb.toString();
			result = hex;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Returns an empty string only if the MD5 algorithm is unavailable.
		return result;
	}


	/**
	 * 判断文件的MD5值
	 *
	 * @param path
	 *            目标文件路径
	 * @param value
	 *            需要验证的MD5
	 * @return true or false
	 */
	public static boolean verifyFileMd5Code(String path, String value) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			File file = new File(path);
			try (InputStream inputStream = new FileInputStream(file)) {
			// 读取缓冲区
			byte[] buffer = new byte[4096];
			// 每次读取的字节数
			int length = 0;
			// 遍历文件,最大读取量 = 缓存大小
			long currentByte = 0;
			long totalByte = file.length();
			// Stops once as many bytes as the file length have been read. Thread.interrupted()
			// also clears the thread's interrupt flag, and an interrupt leaves a partial digest
			// that will not normally match.
			while ((currentByte < totalByte) && !Thread.interrupted()) {
				length = inputStream.read(buffer);
				currentByte = currentByte + length;
				digest.update(buffer, 0, length);
			}
			// 把md5字节数组转成16进制
			String digestStr = bytesToHexString(digest.digest());
			String digestMd5= digestStr.toLowerCase();
			// Both sides are lowercased, so uppercase or mixed-case expected hashes still match.
			// Any exception, including a missing file or a null value, makes the method return
			// false.
			String md5 = value.toLowerCase();
			LogUtils.e("digestStr:"+digestStr);
			// 匹配出结果
			return digestMd5.equals(md5);
			}
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * 判断密码是否相同
	 * <p/>
	 * 参数1:明文密码
	 * 参数2:密文
	 * 如果参数1加密后的内容和参数2相同 "返回true"
	 */


	public static boolean vidatePwd(String password, String md5Password) {

		String encode = encode(password);//加密
		// The comparison is case-sensitive, and encode emits lowercase, so md5Password must be
		// lowercase hex to match.
		if (encode.equals(md5Password)) {
			return true;
		} else {
			return false;
		}
	}

	//判断两次加密后的md
	public static boolean vidateSimplePwd(String password, String simplePassword) {
		String newPassword = encode(password);//加密
		String newSimplePassword = encode(simplePassword);
		// Hashes both plaintexts and compares the hashes, so the result is true exactly when the
		// two strings produce the same bytes.
		if (newPassword.equals(newSimplePassword)) {
			return true;
		} else {
			return false;
		}
	}

}
