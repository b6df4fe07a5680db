// Stand-in for the Laravel Echo client library (not served by any registry here): where the
// socket is and the headers it is opened with.
package net.mrbin99.laravelechoandroid;

import java.util.HashMap;
import java.util.Map;

public class EchoOptions {
    public String host;
    public Map<String, String> headers = new HashMap<>();
}
