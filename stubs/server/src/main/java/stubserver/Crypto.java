/*
 * Stand-in for the app's backend server (which can't be had), written for this project.
 *
 * Crypto: the request-encryption protocol as the client code expects it.
 * E50 (/api/encryption/getEncryptionParameters) takes the client's RSA public key (Base64 X.509 DER,
 * with line breaks) and answers a fresh AES-256 key and 16-byte IV, each as Base64 text that is
 * RSA/PKCS#1 v1.5-encrypted under that public key and Base64-encoded again. JSON bodies {"obj": s}
 * whose s is AES/CBC/PKCS5 ciphertext under a negotiated key are decrypted here. Only javax.crypto.
 */
package stubserver;

import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Crypto {
    /** Answer of a handshake: the client id (sent back as cookie) and the `data` object {iv, AESKey}. */
    record Handshake(String clientId, Map<String, String> data) {}

    private static final int MAX_KEYS = 256;
    private final SecureRandom random = new SecureRandom();
    /** client id -> {key, iv}, oldest first. */
    private final LinkedHashMap<String, byte[][]> keys = new LinkedHashMap<>();
    /** user id -> client id whose key last decrypted one of that user's bodies. */
    private final Map<String, String> clientOfUser = new HashMap<>();

    synchronized Handshake handshake(String publicKeyBase64) throws Exception {
        byte[] der = Base64.getMimeDecoder().decode(publicKeyBase64.replaceAll("\\s", ""));
        PublicKey pk = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        byte[] key = new byte[32], iv = new byte[16];
        random.nextBytes(key);
        random.nextBytes(iv);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, pk);
        String encIv = b64(rsa.doFinal(b64(iv).getBytes(StandardCharsets.US_ASCII)));
        String encKey = b64(rsa.doFinal(b64(key).getBytes(StandardCharsets.US_ASCII)));
        byte[] id = new byte[12];
        random.nextBytes(id);
        String clientId = HexFormat.of().formatHex(id);
        keys.put(clientId, new byte[][]{key, iv});
        if (keys.size() > MAX_KEYS) keys.remove(keys.keySet().iterator().next());
        return new Handshake(clientId, Map.of("iv", encIv, "AESKey", encKey));
    }

    /**
     * Decrypts Base64 AES/CBC ciphertext into JSON text, trying the key of the cookie's client, then
     * the key last used by this user, then every other negotiated key (the client's handshake goes
     * through a bare HTTP client, so its cookie may never come back). Null when no key fits.
     */
    synchronized String decrypt(String base64, String clientId, String userId) {
        byte[] data;
        try {
            data = Base64.getDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        List<String> order = new ArrayList<>();
        if (clientId != null && keys.containsKey(clientId)) order.add(clientId);
        String bound = userId == null ? null : clientOfUser.get(userId);
        if (bound != null && keys.containsKey(bound)) order.add(bound);
        List<String> all = new ArrayList<>(keys.keySet());
        for (int i = all.size() - 1; i >= 0; i--) if (!order.contains(all.get(i))) order.add(all.get(i));
        for (String c : order) {
            try {
                byte[][] k = keys.get(c);
                Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
                aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k[0], "AES"), new IvParameterSpec(k[1]));
                String plain = new String(aes.doFinal(data), StandardCharsets.UTF_8);
                if (!plain.isBlank()) JsonParser.parseString(plain).getAsJsonObject();
                if (userId != null) clientOfUser.put(userId, c);
                return plain;
            } catch (Exception wrongKey) {
                // try the next key
            }
        }
        return null;
    }

    private static String b64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }
}
