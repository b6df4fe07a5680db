// Stand-in for the Laravel Echo client library (not served by any registry here): what it calls
// back with, the channel name first and then the event's payload.
package net.mrbin99.laravelechoandroid;

public interface EchoCallback {
    void call(Object... args);
}
