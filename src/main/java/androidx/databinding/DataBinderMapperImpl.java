/*
 * Turns a layout id and its inflated root view into the matching binding object, and turns a root
 * view's tag back into a layout id. getDataBinder picks the binding class by layout id, while
 * getLayoutId parses the tag and looks the name up on R.layout by reflection. Layouts without a
 * case get no binding, and inflation with several root views is not handled.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.BrainBinding;
import app.databinding.BrainCellBinding;
import app.databinding.BrainCharBinding;
import app.databinding.ChallengeFailBaseBinding;
import app.databinding.ChallengeModeActivityBinding;
import app.databinding.ChallengeModeBaseBinding;
import app.databinding.ChallengeSuccessBaseBinding;
import app.databinding.ChooseLevelBinding;
import app.databinding.DialogFailBinding;
import app.databinding.DialogPassBinding;
import app.databinding.DialogResultBinding;
import app.databinding.ExplainBaseBinding;
import app.databinding.GuessWordBinding;
import app.databinding.HomeBinding;
import app.databinding.IdiomGuessBinding;
import app.databinding.IdiomPopBinding;
import app.databinding.IdiomSolitaireBinding;
import app.databinding.MainBinding;
import app.databinding.MineBinding;
import app.databinding.SettingBinding;
import app.databinding.TurntableBinding;
import app.databinding.TurntableDetailsBinding;
import app.databinding.TurntableListBinding;

import kwxx.ztlyt.xbr.R;

/**
 * What the databinding compiler would generate: maps each bound layout to its binding class, and
 * a root tag "layout/<name>_0" back to the layout id. DataBindingUtil creates it.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case builds the binding for one layout from its root view; a layout id that is not
        // listed falls through, so the caller gets null for it.
        switch (layoutId) {
            case R.layout.activity_idiom_guess: return new IdiomGuessBinding(component, view);
            case R.layout.activity_idiom_pop: return new IdiomPopBinding(component, view);
            case R.layout.activity_idiom_solitaire: return new IdiomSolitaireBinding(component, view);
            case R.layout.activity_turntable_details: return new TurntableDetailsBinding(component, view);
            case R.layout.activity_turntable_list: return new TurntableListBinding(component, view);
            case R.layout.activity_setting: return new SettingBinding(component, view);
            case R.layout.activity_main: return new MainBinding(component, view);
            case R.layout.activity_choose_level: return new ChooseLevelBinding(component, view);
            case R.layout.activity_challenge_mode: return new ChallengeModeActivityBinding(component, view);
            case R.layout.fragment_brain: return new BrainBinding(component, view);
            case R.layout.fragment_turntable: return new TurntableBinding(component, view);
            case R.layout.fragment_home: return new HomeBinding(component, view);
            case R.layout.fragment_mine: return new MineBinding(component, view);
            case R.layout.dialog_challenge_fail: return new ChallengeFailBaseBinding(component, view);
            case R.layout.dialog_challenge_mode: return new ChallengeModeBaseBinding(component, view);
            case R.layout.dialog_challenge_success: return new ChallengeSuccessBaseBinding(component, view);
            case R.layout.dialog_explain: return new ExplainBaseBinding(component, view);
            case R.layout.dialog_fail: return new DialogFailBinding(component, view);
            case R.layout.dialog_pass: return new DialogPassBinding(component, view);
            case R.layout.dialog_result: return new DialogResultBinding(component, view);
            case R.layout.item_brain_cell: return new BrainCellBinding(component, view);
            case R.layout.item_brain_char: return new BrainCharBinding(component, view);
            case R.layout.item_idiom_guess_style: return new GuessWordBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound across several root views, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only tags of the form layout/<name>_0 are accepted; a null tag or any other shape yields
        // 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the 7-character layout/ prefix and the 2-character _0 suffix:
            // layout/activity_main_0 (22 chars) becomes substring(7, 20), which is activity_main,
            // and that static int is read from R.layout.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            // An unknown name (no such field) or a field that cannot be read gives 0 instead of
            // throwing.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // No variable ids are mapped to names, so every id gives null.
        return null;
    }
}
