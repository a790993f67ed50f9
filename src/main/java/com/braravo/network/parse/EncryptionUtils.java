/*
 * Wraps AES in CBC mode with PKCS5 padding, and converts between the Base64 strings kept in
 * MmkvUtil and the key and IV objects the cipher needs. The String overloads are the entry points.
 * On every call they read the stored key and IV, build them with convertToAESKey and convertToIV,
 * run the byte[] overloads, and convert between text and Base64. When no key is stored they return
 * their input unchanged, so text passes through as plaintext until a key has been saved.
 */
package com.braravo.network.parse;

import android.util.Base64;

import com.blankj.utilcode.util.ConvertUtils;
import com.braravo.data.MmkvUtil;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionUtils {
    private static final String AES_CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
    private static final String AES_ALGORITHM = "AES";
    private static final int AES_KEY_SIZE = 256; // 256 bits

    /**
     * A fresh Cipher is created on each call, so calls share no cipher state; decryptAES must be
     * given the same key and IV to get the data back.
     */
    public static byte[] encryptAES(byte[] data, SecretKey key,IvParameterSpec iv) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(AES_CIPHER_ALGORITHM);
        System.out.println("IV: " + iv);
        cipher.init(Cipher.ENCRYPT_MODE, key,iv);
        return cipher.doFinal(data);
    }

    public static byte[] decryptAES(byte[] data, SecretKey key,IvParameterSpec iv) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(AES_CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key,iv);
        return cipher.doFinal(data);
    }

    public static SecretKey generateAESKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance(AES_ALGORITHM);
        keyGen.init(AES_KEY_SIZE);
        return keyGen.generateKey();
    }

    public static IvParameterSpec generateIV() {
        // 16 bytes is one AES block, which is the IV length CBC requires; in Base64 it is 24
        // characters.
        byte[] iv = new byte[16]; // 128 bits
        new SecureRandom().nextBytes(iv);
        return new IvParameterSpec(iv);
    }

    public static SecretKey convertToAESKey(String keyString) {
        try {
            // 使用Base64将Base64编码回原始字节序列
            byte[] keyBytes = Base64.decode(keyString, Base64.DEFAULT);
            // The key length follows the decoded bytes: 44 Base64 characters decode to 32 bytes,
            // an AES-256 key. A length that AES does not accept fails later, in Cipher.init, not
            // here.
            return new SecretKeySpec(keyBytes, EncryptionUtils.AES_ALGORITHM);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //初始化向量
    public static IvParameterSpec convertToIV(String ivString) {
        // Whitespace, such as the line breaks that Base64.DEFAULT output contains, is stripped
        // before decoding.
        try {
            // 移除空白字符
            String cleanedIVString = ivString.replaceAll("\\s", "");
            // 使用Base64将Base64编码回原始字节序列
            byte[] ivBytes = Base64.decode(cleanedIVString, Base64.DEFAULT);
            // 创建IvParameterSpec
            return new IvParameterSpec(ivBytes);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Length of ivString: " + ivString.length());
            return null;
        }
    }

    public static String decryptAES(String ss) throws InvalidAlgorithmParameterException, NoSuchPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, BadPaddingException, InvalidKeyException {
        // With no stored key the input is returned as it is. Otherwise ss must be NO_WRAP Base64
        // of ciphertext made with the stored key and IV; a mismatch raises BadPaddingException to
        // the caller.
        if (MmkvUtil.INSTANCE.getAesKey()==null||MmkvUtil.INSTANCE.getAesKey().equals("")){

        }else{
            String bytesKeyAES = MmkvUtil.INSTANCE.getAesKey();
            String bytesIVAES = MmkvUtil.INSTANCE.getAesIV();
            byte[] decryptedData = EncryptionUtils.decryptAES(Base64.decode(ss,Base64.NO_WRAP), convertToAESKey(bytesKeyAES), convertToIV(bytesIVAES));
            ss = ConvertUtils.bytes2String(decryptedData);
        }
        return ss;
    }

    public static String encryptAES(String ss) throws InvalidAlgorithmParameterException, NoSuchPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, BadPaddingException, InvalidKeyException {
        if (MmkvUtil.INSTANCE.getAesKey()==null||MmkvUtil.INSTANCE.getAesKey().equals("")){

        }else{
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] jsonBytes = ss.getBytes();
            String bytesKeyAES = MmkvUtil.INSTANCE.getAesKey();
            String bytesIVAES = MmkvUtil.INSTANCE.getAesIV();
            // 加密
            byte[] encryptedData = EncryptionUtils.encryptAES(jsonBytes, convertToAESKey(bytesKeyAES), convertToIV(bytesIVAES));
            // NO_WRAP keeps the output on one line, which matches the NO_WRAP decode in
            // decryptAES.
            ss = Base64.encodeToString(encryptedData, Base64.NO_WRAP);
        }
        return ss;
    }
}
