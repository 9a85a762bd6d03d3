package com.galtalix.cowabunga.prefs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** Serializes objects into strings of letters and back. */
public final class HexSerializer {

    /**
     * Deserializes the object from the string; returns null for a null or empty string.
     */
    public static Object deserialize (final String string) throws IOException {
        Object result;
        // Null and empty both give null, matching serialize, which writes "" for null.
        if (string == null || (string.length() == 0)) {
            result = null;
        } else {
            // Any failure, including an unknown class or malformed letters, is rethrown as
            // IOException.
            try {
                ByteArrayInputStream bis = new ByteArrayInputStream(fromHex(string));
                ObjectInputStream ois = new ObjectInputStream(bis);
                result = ois.readObject();
            } catch (Exception e) {
                throw IoExceptions.wrap("Deserialization error: " + e.getMessage(), e);
            }
        }
        return result;
    }


    /**
     * Serializes the object into a string; returns an empty string for null.
     */
    public static String serialize(final Serializable object) throws IOException {
        String result = "";
        if (object != null) {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(object);
                // Closing flushes the object stream; reading bos before this could miss buffered
                // bytes.
                oos.close();
                result = toHex(bos.toByteArray());
            } catch (Exception e) {
                throw IoExceptions.wrap("Serialization error: " + e.getMessage(), e);
            }
        }
        return result;
    }

    /**
     * Encodes each byte as two letters from 'a' to 'p', high nibble first.
     */
    private static String toHex(byte[] bytes) {
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // >> keeps the sign, so & 0x0F is needed. Byte -1 (0xFF) gives "pp", and 0x3C gives
            // "dm".
            hex.append((char) (((bytes[i] >> 4) & 0x0F) + 'a'));
            hex.append((char) ((bytes[i] & 0x0F) + 'a'));
        }
        return hex.toString();
    }

    /**
     * Decodes the letters written by {@link #toHex(byte[])} back to bytes.
     */
    private static byte[] fromHex(String hex) {
        // Two letters per byte; an odd-length string throws StringIndexOutOfBoundsException on the
        // last charAt.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            bytes[i / 2] = (byte) ((hex.charAt(i) - 'a') << 4);
            // ('p' - 'a') << 4 = 240 casts to byte -16; adding 15 yields -1, restoring 0xFF.
            bytes[i / 2] += (byte) (hex.charAt(i + 1) - 'a');
        }
        return bytes;
    }
}
