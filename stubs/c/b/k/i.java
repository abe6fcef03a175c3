// Stand-in for the compat library's alert dialog, which no reachable registry serves: a framework
// AlertDialog, built by i.a from the message and the two buttons set in its field a.
package c.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class i extends AlertDialog {

    protected i(Context context) {
        super(context);
    }

    /** The dialog's parameters: h the message, i/j the positive button, k/l the negative one. */
    public static class b {
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
    }

    public static class a {
        public final b a = new b();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        public i a() {
            i dialog = new i(context);
            dialog.setMessage(a.h);
            dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
            return dialog;
        }
    }
}
