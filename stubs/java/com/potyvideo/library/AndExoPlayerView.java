// Stand-in for the AndExoPlayer library (not served by any registry here): a video view that hands
// playback on to ExoPlayer (served), with full-screen buttons that call the host back.
package com.potyvideo.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.potyvideo.library.globalInterfaces.ExoPlayerEventCallBack;

public class AndExoPlayerView extends FrameLayout {
    private final PlayerView playerView;
    private SimpleExoPlayer player;
    private ExoPlayerEventCallBack callBack;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    /** Plays the video at the address (prepared, not started). */
    public void setSource(String source) {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(getContext()).build();
            playerView.setPlayer(player);
        }
        player.setMediaItem(MediaItem.fromUri(Uri.parse(source)));
        player.prepare();
    }

    public void pausePlayer() {
        if (player != null) player.pause();
    }

    /** Calls the host back from the player's enter and exit full-screen buttons, if it has them. */
    public void setExoPlayerCallBack(ExoPlayerEventCallBack callBack) {
        this.callBack = callBack;
        bind("exo_enter_fullscreen", v -> this.callBack.onOpenFullScreen());
        bind("exo_exit_fullscreen", v -> this.callBack.onCloseFullScreen());
    }

    private void bind(String name, View.OnClickListener listener) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View button = id == 0 ? null : findViewById(id);
        if (button != null) button.setOnClickListener(listener);
    }

    /** Moves the video surface from one player view to another (for full screen and back). */
    public void switchTargetView(PlayerView oldPlayerView, PlayerView newPlayerView) {
        PlayerView.switchTargetView(player, oldPlayerView, newPlayerView);
    }
}
