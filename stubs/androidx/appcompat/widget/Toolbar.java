// Stand-in for the compat library's Toolbar, which no reachable registry serves: the framework
// Toolbar under the name the layout and the activities use.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
