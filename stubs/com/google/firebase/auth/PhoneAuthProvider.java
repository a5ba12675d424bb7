// Stand-in for Firebase Auth (not served here): phone verification without SMS. Each request gets
// a verification id and a random six-digit code, which is written to the log (tag
// "PhoneAuthProvider", level INFO) for the person or test to type; see FirebaseAuth.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneAuthProvider {
    private static final Map<String, String[]> PENDING = new ConcurrentHashMap<>(); // id → {number, code}
    private static final SecureRandom RANDOM = new SecureRandom();

    private PhoneAuthProvider() {
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    /**
     * Any number string is accepted and only onCodeSent is ever called; Firebase checks the number
     * and can call onVerificationCompleted or onVerificationFailed.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String id = UUID.randomUUID().toString();
        String code = String.format(java.util.Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        // Entries are never removed, so an id and its code keep signing in for the life of the
        // process, unlike Firebase, whose verification sessions expire.
        PENDING.put(id, new String[]{options.phoneNumber, code});
        Log.i("PhoneAuthProvider", "Verification code for " + options.phoneNumber + ": " + code);
        new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onCodeSent(id, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The phone number that the code was issued for, or null when id and code don't match. */
    static String numberFor(String verificationId, String smsCode) {
        String[] pending = verificationId == null ? null : PENDING.get(verificationId);
        return pending != null && pending[1].equals(smsCode) ? pending[0] : null;
    }
}
