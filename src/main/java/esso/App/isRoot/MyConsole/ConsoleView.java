/*
 * addLine queues ConsoleLine objects, and whenever nothing is being typed, typeFromQueue takes the
 * next one and sets up its state in line, lineStart, position and the two spans. The typeNext
 * Runnable, reposted on a main-looper Handler, appends one character per tick to the shared
 * builder. It then adds the line's newlines and passes its step to the TypingListener before
 * taking the next line.
 */
package esso.App.isRoot.MyConsole;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayDeque;

import output.ConsoleLine;
import output.TypingListener;

/**
 * Types the queued lines one character at a time on the main thread, each in its colour, and
 * tells the listener the step of each line that names one.
 */
public class ConsoleView extends TextView {
    /**
     * Milliseconds between characters, since postDelayed counts in ms: a 50-character line takes
     * about a second.
     */
    private static final long CHARACTER_DELAY = 20;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<ConsoleLine> queue = new ArrayDeque<>();
    private final SpannableStringBuilder typed = new SpannableStringBuilder();
    private TypingListener typingListener;
    /**
     * The line being typed, null while the console is idle.
     */
    private ConsoleLine line;
    private int lineStart, position;
    /**
     * One span object per line: setting it again on each character moves its end instead of adding
     * another span.
     */
    private ForegroundColorSpan colourSpan;
    private StyleSpan boldSpan;

    private final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            if (position < line.text.length()) {
                typed.append(line.text.charAt(position++));
                if (colourSpan != null)
                    typed.setSpan(colourSpan, lineStart, typed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (boldSpan != null)
                    typed.setSpan(boldSpan, lineStart, typed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(typed);
                handler.postDelayed(this, CHARACTER_DELAY);
                return;
            }
            ConsoleLine done = line;
            // Appends blankLines + 1 newlines: 0 just ends the line, while 2 leaves two empty
            // lines.
            for (int i = 0; i <= done.blankLines; i++)
                typed.append('\n');
            setText(typed);
            // Cleared before runStep so that a listener calling addLine starts the next line at
            // once. The check below then skips a second poll, which would skip that line and post
            // typeNext twice.
            line = null;
            if (done.step > 0 && typingListener != null)
                typingListener.runStep(done.step);
            if (line == null)
                typeFromQueue();
        }
    };

    public ConsoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    /**
     * Queues the line; it is typed once the lines before it are.
     */
    public void addLine(ConsoleLine consoleLine) {
        queue.add(consoleLine);
        if (line == null)
            typeFromQueue();
    }

    private void typeFromQueue() {
        line = queue.poll();
        if (line == null)
            return;
        lineStart = typed.length();
        position = 0;
        // Alpha zero means no span, so the TextView's own colour shows; 0xFF00FF00 has alpha 255
        // and gets a green span.
        colourSpan = Color.alpha(line.colour) == 0 ? null : new ForegroundColorSpan(line.colour);
        boldSpan = line.bold ? new StyleSpan(Typeface.BOLD) : null;
        handler.postDelayed(typeNext, CHARACTER_DELAY);
    }
}
