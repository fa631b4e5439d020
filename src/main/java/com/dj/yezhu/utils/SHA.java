/*
 * Hashes strings with MessageDigest and renders the digest as text in two styles: getSHA joins
 * each signed byte as a decimal number, while sha1 and the private toUserPwd build two lowercase
 * hex characters per byte. Input bytes come from String.getBytes, so results follow the platform
 * default charset.
 */
package com.dj.yezhu.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA 摘要工具:对字符串计算 SHA-1 摘要并转成字符串。
 */
public class SHA {

    /**
     * 计算 SHA-1 摘要，并把各字节以十进制数字拼接成字符串
     */
    public static String getSHA(String info) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        digest.update(info.getBytes());
        byte[] shaDigest = digest.digest();
        return getString(shaDigest);
    }

    /***
     * 把摘要字节逐个以十进制拼接成字符串
     */
    private static String getString(byte[] digest) {
        StringBuffer strBuffer = new StringBuffer();
        byte temp;
        for (int i = 0; i < digest.length; i++) {
            temp = digest[i];
            // Bytes are signed, so a digest starting 0xFF, 0x10 gives "-116". Each byte takes one
            // to four characters, so the result cannot be split back into bytes.
            strBuffer.append(temp);// 追加
        }
        return strBuffer.toString();
    }


    /**
     * 对字符串做 SHA 摘要并转成小写十六进制字符串
     *
     * @param str 明文
     */
    private String toUserPwd(String str) {
        if (str == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = null;
            messageDigest = MessageDigest.getInstance("SHA");
            messageDigest.update(str.getBytes());
            byte[] digest = messageDigest.digest();

            StringBuilder hexValue = new StringBuilder();

            for (int i = 0; i < digest.length; i++) {
                // Masking maps the signed byte to 0–255, e.g. -1 to 255 ("ff"), and values below
                // 16 get a leading 0, so 10 prints "0a".
                int val = digest[i] & 0xff;

                if (val < 16) {
                    hexValue.append(0);
                }
                hexValue.append(Integer.toHexString(val));
            }
            return hexValue.toString();
        } catch (Throwable tr) {
            return null;
        }
    }

    /**
     * 计算 SHA-1 摘要并转成小写十六进制字符串
     */
    public static String sha1(String input) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
        messageDigest.update(input.getBytes());
        byte [] byteBuffer = messageDigest.digest();
        int length = byteBuffer.length;

        char []  encodingTable = "0123456789abcdef".toCharArray();

        char[] buf = new char[length * 2];

        int bufIndex = 0;

        for (byte b : byteBuffer) {

            // b is sign-extended to int before the shift, so the 0x0f mask is what keeps just the
            // high nibble; b = -1 gives "ff".
            buf[bufIndex++] = encodingTable[(b >>> 4) & 0x0f];
            buf[bufIndex++] = encodingTable[b & 0x0f];

        }
        return new String(buf);



    }
}
