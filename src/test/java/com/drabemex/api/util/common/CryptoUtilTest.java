/*
 * Checks CryptoUtil's static helpers with JUnit 4: each token is lowercase hex and changes between
 * calls with equal inputs, the password digest is SHA-512 over a suffixed password, and the hex
 * digests match fixed values.
 */
package com.drabemex.api.util.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class CryptoUtilTest {
    private static final String EMAIL = "a@b.c";

    /**
     * Date(0) keeps the time equal across calls, so unequal tokens show the time alone does not
     * decide them.
     */
    private static final Date TIME = new Date(0);

    @Test
    public void activationToken () {
        String token = CryptoUtil.getActivationToken(EMAIL, TIME);
        // 64 hex digits are 32 bytes, and the character class admits only lowercase.
        assertTrue(token.matches("[0-9a-f]{64}"));
        // a random part: the same e-mail and time can't give the token again
        assertNotEquals(CryptoUtil.getActivationToken(EMAIL, TIME), token);
    }

    @Test
    public void forgetPasswordToken () {
        String token = CryptoUtil.getForgetPasswordToken(EMAIL, TIME);
        assertTrue(token.matches("[0-9a-f]{64}"));
        assertNotEquals(CryptoUtil.getForgetPasswordToken(EMAIL, TIME), token);
    }

    @Test
    public void passwordDigest () {
        // For "pw" the digest must equal sha512 of "pw" followed by the fixed suffix.
        assertEquals(CryptoUtil.sha512("pw|-drabemex-api-|"), CryptoUtil.getPasswordDigest("pw"));
    }

    // published vectors for "abc": bytes such as 0x01 and 0x0a keep their leading zero
    @Test
    public void hexDigests () {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", CryptoUtil.sha256("abc"));
        assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f", CryptoUtil.sha512("abc"));
    }
}
