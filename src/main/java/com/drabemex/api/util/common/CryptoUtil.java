/*
 * Turns strings into lowercase hex SHA digests: passwords get a fixed suffix and SHA-512, while
 * tokens mix email, a fixed suffix, the date's text and a random UUID under SHA-256. Every public
 * method goes through one private helper.
 */
package com.drabemex.api.util.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CryptoUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(CryptoUtil.class);

    private static final String PASSWORD_SALT = "|-drabemex-api-|";

    private static final String ACTIVATION_TOKEN_SALT = "|-drabemex-api-token-activation-|";

    private static final String FORGET_PASSWORD_TOKEN_SALT = "|-drabemex-api-token-forget-password-|";

    public static String getActivationToken (String email, Date currentTime) {
        // The random UUID makes two calls with identical arguments yield different tokens.
        return sha256(email + ACTIVATION_TOKEN_SALT + currentTime + UUID.randomUUID());
    }

    public static String getForgetPasswordToken (String email, Date currentTime) {
        return sha256(email + FORGET_PASSWORD_TOKEN_SALT + currentTime + UUID.randomUUID());
    }

    public static String getPasswordDigest (String password) {
        // Without randomness, equal passwords always yield the same 128-character digest.
        return sha512(password + PASSWORD_SALT);
    }

    private static String sha (String plain, String shaType) {
        String cipher = null;

        try {
            MessageDigest md = MessageDigest.getInstance(shaType);
            md.update(plain.getBytes());

            byte byteData[] = md.digest();

            // Convert bytes to hex representation
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                // Adding 0x100 forces three hex digits and substring(1) keeps two, preserving
                // leading zeros: byte 0x0A becomes "10a", then "0a".
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }

            cipher = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            LOGGER.error(e.getMessage(), e);
        }

        // Stays null when the algorithm is unavailable, so callers get null instead of an
        // exception.
        return cipher;
    }

    public static String sha256 (String plain) {
        return sha(plain, "SHA-256");
    }

    public static String sha512 (String plain) {
        return sha(plain, "SHA-512");
    }
}
