/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or an empty string if the
 * algorithm is unavailable.
 */
package com.selvano.android.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class MD5Utils {

    public static String md5(String param){
        StringBuffer sb = new StringBuffer();
        try {
            MessageDigest digest = MessageDigest.getInstance("md5");
            byte[] results = digest.digest(param.getBytes());
            for (byte b : results) {
                //狼与二进制按位与  ff  11111111  （二进制）
                String  str =Integer.toHexString(b&0xff);
                // toHexString drops leading zeros, so byte 0x0a gives "a", which is padded to "0a"
                // to keep two digits per byte.
                if (str.length()==1){
                    sb.append("0");
                }
                sb.append(str);
            }


        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
