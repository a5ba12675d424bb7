// Stand-in for Firebase Auth (not served here): a verification id with the code the user typed.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        super("phone", verificationId);
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
