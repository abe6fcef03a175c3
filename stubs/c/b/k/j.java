// Stand-in for the compat library's activity base class, which no reachable registry serves:
// a framework Activity whose v(Toolbar) makes the toolbar the action bar.
package c.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class j extends Activity {

    public void v(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
