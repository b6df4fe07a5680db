// Stand-in for the AndExoPlayer library (not served by any registry here): what the player's
// full-screen buttons tell its host.
package com.potyvideo.library.globalInterfaces;

public interface ExoPlayerEventCallBack {
    void onOpenFullScreen();

    void onCloseFullScreen();
}
