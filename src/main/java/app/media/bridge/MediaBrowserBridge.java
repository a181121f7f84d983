/*
 * Adapts the e2_2 held in session to the e4_2 interface. The query methods r, g, a, n0 and o0
 * return the result of the matching session call directly. The command methods l0, q0, m0, p0 and
 * U build an object from session and their arguments, hand it to session.b and return nothing.
 * Methods e, i and j also go through session.b, but first create an l0_2, pass it inside the
 * object, and return what that l0_2's d0 yields.
 */
package app.media.bridge;

import android.os.Bundle;

import g6.a1_2;
import g6.b1_2;
import g6.e2_2;
import g6.g1;
import g6.h1_2;
import g6.j1_2;
import g6.k1_2;
import g6.l0_2;
import g6.m1_2;
import g6.s1_2;

import java.util.List;
import java.util.Map;

import m6.e4_2;

public final class MediaBrowserBridge implements e4_2 {
    public final e2_2 session;

    public MediaBrowserBridge(e2_2 session) {
        this.session = session;
    }

    @Override
    public int r(String category) {
        return session.d(category);
    }

    @Override
    public String g() {
        return session.h();
    }

    @Override
    public long a() {
        return session.e();
    }

    @Override
    public void l0(String sessionId) {
        session.b(new h1_2(session, sessionId, 0));
    }

    @Override
    public void q0(String action, String pos, Bundle options) {
        session.b(new s1_2(session, action, pos, options, true));
    }

    @Override
    public void m0(String pos, String extra, Bundle options) {
        session.b(new b1_2(session, pos, extra, options));
    }

    @Override
    public void p0(Bundle pos) {
        session.b(new a1_2(session, pos, 0));
    }

    @Override
    public void U(String request) {
        session.b(new g1(session, request));
    }

    @Override
    public List n0(String extra, String options) {
        return session.i(extra, options);
    }

    @Override
    public Map o0(String session, String allPass, boolean passNty) {
        // The parameter named session hides the field, so the field is reached through
        // this.session and the parameter is passed as the first argument.
        return this.session.j(session, allPass, passNty);
    }

    @Override
    public String e() {
        l0_2 receiver = new l0_2();
        session.b(new k1_2(session, receiver));
        // d0 is given 50 here, while i and j pass 500.
        return receiver.d0(50L);
    }

    @Override
    public String i() {
        l0_2 receiver = new l0_2();
        session.b(new m1_2(session, receiver));
        return receiver.d0(500L);
    }

    @Override
    public String j() {
        l0_2 receiver = new l0_2();
        session.b(new j1_2(session, receiver));
        return receiver.d0(500L);
    }
}
