// Stand-in for the YouTube Android Player API (a video renderer, not rebuilt): initialization succeeds
// at once, each call logs a line, and the view shows the video id and player style it was told to play.
package com.google.android.youtube.player;

/**
 * Holds only two of the real API's initialization results.
 */
public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING
}
