package com.pririlin.marathiritirivaj;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/**
 * Scrolls a WebView downward in small steps on the main thread until it reaches the bottom, then
 * optionally notifies a listener.
 */
public class WebViewAutoScroller {
    private WebView webView;
    private Handler handler;
    private int scrollSpeed = 2;  // Default medium speed
    private int scrollDelay = 16; // Default medium delay (16ms, about 60 FPS)
    private boolean isScrolling = false;
    private OnScrollCompletedListener scrollCompletedListener;

    // Interface for callback when scrolling is completed
    public interface OnScrollCompletedListener {
        void onScrollCompleted();
    }

    // Runnable that will be executed to scroll the WebView
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Returns without rescheduling once stopScrolling has cleared the flag.
            if (!isScrolling) return;

            // Check if the WebView can scroll further
            int currentScrollY = webView.getScrollY();
            // Content height is multiplied by the scale to get on-screen pixels. Example: content
            // 1000, scale 2.0, view height 800 gives 1200. If the content is shorter than the
            // view, this is negative and scrolling completes at once.
            int maxScrollY = (int) (webView.getContentHeight() * webView.getScale()) - webView.getHeight();

            if (currentScrollY < maxScrollY) {
                // Scroll the WebView down by the defined scrollSpeed
                webView.scrollBy(0, scrollSpeed);

                // Call this runnable again after scrollDelay milliseconds
                handler.postDelayed(this, scrollDelay);
            } else {
                // Stop scrolling when we reach the bottom of the WebView
                stopScrolling();

                // Notify the listener that the scroll has completed
                if (scrollCompletedListener != null) {
                    // This runs after stopScrolling, so the listener may call startScrolling again
                    // without that restart being undone.
                    scrollCompletedListener.onScrollCompleted();
                }
            }
        }
    };

    // Constructor that takes the WebView as a parameter
    public WebViewAutoScroller(WebView webView) {
        this.webView = webView;
        // Bound to the main looper so every step touches the WebView on the UI thread, whatever
        // thread started it.
        this.handler = new Handler(Looper.getMainLooper());
    }

    // Method to set custom speed and delay
    public void setCustomSpeed(int speed, int delay) {
        // The speed is in pixels per step and the delay in milliseconds. For example, 2 px every
        // 16 ms is about 125 px per second. A speed of 0 never reaches the bottom, so the listener
        // never fires.
        this.scrollSpeed = speed;
        this.scrollDelay = delay;
    }

    // Set fast scrolling speed (speed = 3 pixels, 16ms delay)
    public void setFasterSpeed() {
        this.scrollSpeed = 3;
        this.scrollDelay = 16;
    }

    // Set medium scrolling speed (speed = 2 pixels, 16ms delay)
    public void setMediumSpeed() {
        this.scrollSpeed = 2;
        this.scrollDelay = 16;
    }

    // Set the callback listener for when scrolling is completed
    public void setScrollCompletedListener(OnScrollCompletedListener listener) {
        this.scrollCompletedListener = listener;
    }

    // Set slow scrolling speed (speed = 1 pixel, 16ms delay)
    public void setSlowSpeed() {
        this.scrollSpeed = 1;
        this.scrollDelay = 16;
    }

    // Start the automatic scrolling process
    public void startScrolling() {
        // Each call posts another chain, so calling this while already scrolling advances at
        // double the rate. stopScrolling removes every queued copy.
        isScrolling = true;
        handler.post(scrollRunnable); // Start scrolling
    }

    // Stop the automatic scrolling process
    public void stopScrolling() {
        isScrolling = false;
        handler.removeCallbacks(scrollRunnable); // Stop scrolling
    }
}
