/*
 * Builds a non-cancellable terms dialog whose message carries two spans, one per bracketed title,
 * each holding this fragment and host. Agreeing stores the flag in AppDataStore; the negative
 * button goes to ExitOnClickListener. onStart must then turn on link movement, or taps on the
 * spans do nothing.
 */
package app.privacy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import data.AppDataStore;

/**
 * Terms dialog: a short text with the privacy and terms links, agree (saved) and disagree (closes
 * the app). Set host before showing.
 */
public class BaseDialog extends DialogFragment {
    public Host host;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String text = "欢迎使用！请阅读《隐私政策》和《用户协议》，同意后即可开始使用。";
        SpannableString content = new SpannableString(text);
        // host is read here, when the dialog is built, so it must be set before show(); a later
        // change does not reach the spans.
        setLink(content, text, "《隐私政策》", new PrivacySpan(this, host));
        setLink(content, text, "《用户协议》", new TermsSpan(this, host));
        // Without this, Back or a tap outside would close the dialog with neither choice recorded.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle("用户协议与隐私政策")
                .setMessage(content)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppDataStore.setTermsAgreed(true);
                    }
                })
                .setNegativeButton("不同意", new ExitOnClickListener((TermsDialogBase) this, host))
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The links take taps only with this movement method on the shown message.
        ((TextView) getDialog().findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void setLink(SpannableString content, String text, String part, Object span) {
        int start = text.indexOf(part);
        content.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
