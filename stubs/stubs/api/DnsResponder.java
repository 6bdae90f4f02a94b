// Stand-in for the DNS-over-HTTPS resolver that the app's HTTP client asks, used by the tests and
// the start command (setting odeon.doh.url). It answers every name with 127.0.0.1, so the API's
// host names lead to the stand-in API server on this machine.
package stubs.api;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class DnsResponder {
    static final String PATH = "/dns-query";

    private DnsResponder() {
    }

    /** Answers a DNS message (RFC 8484: GET ?dns=base64url, or POST body): A records only. */
    static MockResponse answer(RecordedRequest request) {
        String encoded = request.getRequestUrl().queryParameter("dns");
        byte[] query = encoded != null ? Base64.getUrlDecoder().decode(encoded) : request.getBody().clone().readByteArray();
        int end = 12;
        while (query[end] != 0) end += (query[end] & 0xff) + 1;
        end += 5; // the root label, then QTYPE and QCLASS
        boolean typeA = query[end - 4] == 0 && query[end - 3] == 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(query, 0, 2); // the query's id
        // Rcode is always 0: unlike a real resolver, no name gets NXDOMAIN, and other types answer
        // empty.
        out.writeBytes(new byte[] {(byte) 0x81, (byte) 0x80, 0, 1, 0, (byte) (typeA ? 1 : 0), 0, 0, 0, 0});
        out.write(query, 12, end - 12); // the question
        if (typeA) {
            // a pointer to the question's name, type A, class IN, TTL 60 s, 4 bytes: 127.0.0.1
            out.writeBytes(new byte[] {(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 1});
        }
        return new MockResponse().setHeader("Content-Type", "application/dns-message")
                .setBody(new Buffer().write(out.toByteArray()));
    }
}
