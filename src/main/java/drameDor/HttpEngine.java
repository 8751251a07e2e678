/*
 * Declares the hooks that connection handling is delegated to: looking up a store for a request,
 * comparing routes, building connections and checking their health, building and dispatching
 * requests, opening sockets and applying TLS settings, parsing URLs, and reading status codes and
 * writing headers through builders. Every method is abstract and the class keeps no state beyond
 * the static instance field, so all behaviour comes from a subclass.
 */
package drameDor;

import com.appsflyer.okhttp3.internal.connection.K0Gmee1_origami_2;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

import yfs5K1x_origami.JBBpAtb_origami_2;
import yfs5K1x_origami.GarraVio_2;
import yfs5K1x_origami.RHv6fFi_origami_2;
import yfs5K1x_origami.WseWY6J_origami_2;
import yfs5K1x_origami.X6lmKXn_origami_2;
import yfs5K1x_origami.dITsICi_origami_2;
import yfs5K1x_origami.gcDHCDi_origami_2;
import yfs5K1x_origami.nRYZgle_origami_2;
import yfs5K1x_origami.zalvotix_2;

/** 내부 연결 처리를 위한 추상 진입점. */
public abstract class HttpEngine {

    /** 테스트/DI 지점 — 구현 교체 가능하도록 자리만 확보. */
    public static HttpEngine instance;

    /** 구체 구현 클래스를 생성한다 (테스트 seam). */
    public static void initializeInstanceForTests() {
        new nRYZgle_origami_2();
    }

    // === 풀/스토어 ===
    public abstract com.appsflyer.okhttp3.internal.connection.drariRen_2 getStore(zalvotix_2 req);

    /**
     * Takes two values of the same type and reports whether the subclass treats them as the same
     * address.
     */
    public abstract boolean equalAddress(yfs5K1x_origami.fRDkEDc_origami_2 a, yfs5K1x_origami.fRDkEDc_origami_2 b);

    // === 연결/요청 ===
    public abstract com.appsflyer.okhttp3.internal.connection.selvaRix_2 buildConnection(
            zalvotix_2 request, yfs5K1x_origami.fRDkEDc_origami_2 route,
            K0Gmee1_origami_2 call, X6lmKXn_origami_2 listener);

    public abstract boolean isHealthy(zalvotix_2 req, com.appsflyer.okhttp3.internal.connection.selvaRix_2 conn);

    public abstract GarraVio_2 buildRequest(nRYZgle_origami_2 engine, gcDHCDi_origami_2 mediator);

    public abstract void dispatch(zalvotix_2 req, com.appsflyer.okhttp3.internal.connection.selvaRix_2 outerConn);

    // === 소켓/TLS ===
    public abstract Socket createSocket(zalvotix_2 request, yfs5K1x_origami.fRDkEDc_origami_2 route, K0Gmee1_origami_2 call);

    /**
     * The boolean flag is passed straight through, so the subclass decides how it changes the way
     * the spec is applied.
     */
    public abstract void configureTls(dITsICi_origami_2 spec, SSLSocket sock, boolean tlsMode);

    public abstract K0Gmee1_origami_2 openStream(GarraVio_2 ignore);

    // === URL 파서 ===
    public abstract RHv6fFi_origami_2 parseUrl(String spec) throws MalformedURLException, UnknownHostException;

    public abstract int statusCodeOf(JBBpAtb_origami_2.fRDkEDc_origami_2 builder);

    /**
     * Takes header name and value as one string, whereas setHeaderValue below takes them as
     * separate arguments.
     */
    public abstract void addHeader(WseWY6J_origami_2.fRDkEDc_origami_2 bld, String kv);

    public abstract void setHeaderValue(WseWY6J_origami_2.fRDkEDc_origami_2 bld, String name, String value);

    public abstract void bindHandler(nRYZgle_origami_2.fRDkEDc_origami_2 engine, TIJl7R8_origami.K0Gmee1_origami_2 h);
}
