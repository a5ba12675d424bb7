package app.coroutine;

import Ie.m_2;
import ge.k_2;
import ge.l_2;
import le.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineStarter {
    /**
     * Starts block on receiver and resumes it at once with Unit.
     */
    public static void runCoroutine(Function2 block, De.a_2 receiver, De.a_2 completion) {
        try {
            ke.a_2 continuation = f_2.b(f_2.a(block, receiver, completion));
            k_2.a_2 companion = k_2.c;
            m_2.a(continuation, Unit.INSTANCE, null);
        } catch (Throwable th) {
            k_2.a_2 companion = k_2.c;
            completion.resumeWith(l_2.a(th));
            throw th;
        }
    }
}
