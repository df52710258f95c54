/*
 * Prints two tokens for the e-mail in the first argument, sharing one timestamp, then three
 * digests of the second argument.
 */
import java.util.Date;

import com.drabemex.api.util.common.CryptoUtil;

public class Example {
    public static void main (String[] args) {
        Date now = new Date();
        System.out.println("activation token: " + CryptoUtil.getActivationToken(args[0], now));
        System.out.println("forget password token: " + CryptoUtil.getForgetPasswordToken(args[0], now));
        // With only one argument, this throws ArrayIndexOutOfBoundsException after both tokens are
        // printed.
        System.out.println("password digest: " + CryptoUtil.getPasswordDigest(args[1]));
        System.out.println("sha256: " + CryptoUtil.sha256(args[1]));
        System.out.println("sha512: " + CryptoUtil.sha512(args[1]));
    }
}
