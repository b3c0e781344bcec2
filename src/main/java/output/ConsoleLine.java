package output;

import android.content.Context;

/**
 * One line for the console to type.
 */
public class ConsoleLine {
    public final String text;
    /**
     * A colour without alpha (such as 12) is no visible colour: the console's own text colour is
     * used.
     */
    public final int colour;
    /**
     * Blank lines typed after the line.
     */
    public final int blankLines;
    /**
     * Typed in bold.
     */
    public final boolean bold;
    /**
     * The step to run once the line is typed, 0 for none.
     */
    public final int step;

    public ConsoleLine(Context context, int stringRes, int colour, int blankLines, boolean bold, int step) {
        this(context.getString(stringRes), colour, blankLines, bold, step);
    }

    public ConsoleLine(String text, int colour, int blankLines, boolean bold, int step) {
        this.text = text;
        this.colour = colour;
        this.blankLines = blankLines;
        this.bold = bold;
        this.step = step;
    }
}
