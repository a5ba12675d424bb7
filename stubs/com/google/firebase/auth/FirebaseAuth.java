// Stand-in for Firebase Auth (not served here): sign-in is not rebuilt. It keeps the current user
// of this process and tells auth-state listeners (on the main thread) when it changes. A Google
// or custom-token credential signs in a user whose uid is derived from the token; phone sign-in
// sends no SMS: PhoneAuthProvider.verifyPhoneNumber writes the code to the log (tag
// "PhoneAuthProvider"), and that code signs in the number's user. Provider (web) sign-in fails.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;
    private volatile String languageCode;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String number = PhoneAuthProvider.numberFor(phone.verificationId, phone.smsCode);
            if (number == null) return failed("The sms verification code used to create the phone auth credential is invalid.");
            return signIn(new FirebaseUser(uidFor("phone:" + number), null, null, number));
        }
        // Any token is accepted, even null, and the same provider and token always give the same
        // uid; Firebase checks the token with its servers and fills in name and photo, which stay
        // null here.
        return signIn(new FirebaseUser(uidFor(credential.provider + ":" + credential.token), null, null, null));
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return signIn(new FirebaseUser(uidFor("custom:" + token), null, null, null));
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return failed("Sign-in with " + provider.providerId + " is not available here.");
    }

    // The language of the (absent) verification SMS and screens.
    public void setLanguageCode(String code) {
        languageCode = code;
    }

    public void useAppLanguage() {
        languageCode = java.util.Locale.getDefault().toLanguageTag();
    }

    public void signOut() {
        setUser(null);
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        setUser(user);
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }

    private void setUser(FirebaseUser user) {
        currentUser = user;
        Handler main = new Handler(Looper.getMainLooper());
        for (AuthStateListener l : listeners) main.post(() -> l.onAuthStateChanged(this));
    }

    private static String uidFor(String key) {
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 28);
    }

    private static Task<AuthResult> failed(String message) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setException(new FirebaseException(message));
        return source.getTask();
    }
}
