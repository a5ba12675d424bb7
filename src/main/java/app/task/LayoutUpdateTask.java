/*
 * Runs one of two UI actions chosen by a kind code. Kind 0 tells a Callback that recording
 * stopped, as posted by ExecutorNotifyTask. Any other kind applies a ControlsLayout's minimal mode
 * to its views: the minimal controls, the time bar's bottom margin and scrubber, and the
 * visibility of each listed button.
 */
package app.task;

import androidx.media3.ui.R;

import app.player.ControlsLayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.R;
import androidx.media3.ui.DefaultTimeBar;

import java.util.ArrayList;

public final class LayoutUpdateTask implements Runnable
{
    public final int m_kind;
    public final Object m_target;

    public LayoutUpdateTask(Object target, int kind)
    {
        m_target = target;
        m_kind = kind;
    }

    @Override
    public final void run()
    {
        switch (m_kind)
        {
            case 0:
            {
                    var target = (Callback) m_target;
                    target.onStopped();
                    break;
            }
            default:
            {
                var target = (ControlsLayout) m_target;

                var header = target.minimalControls;
                if (header != null)
                {
                    // Minimal controls are visible only in minimal mode; otherwise they are kept
                    // invisible, still taking their layout space.
                    int visibility = target.minimalMode ? View.VISIBLE : View.INVISIBLE;
                    header.setVisibility(visibility);
                }

                var progress = target.timeBar;
                if (progress != null)
                {
                    var resources = target.controlView.getResources();
                    // In minimal mode the bar gets a bottom margin of 0; otherwise it gets the
                    // styled progress margin dimension.
                    int offset = resources.getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);

                    var layoutParams = (ViewGroup.MarginLayoutParams) progress.getLayoutParams();
                    // Without margin params the margin step is skipped, but the scrubber is still
                    // updated.
                    if (layoutParams != null)
                    {
                        layoutParams.bottomMargin = target.minimalMode ? 0 : offset;
                        progress.setLayoutParams(layoutParams);
                    }

                    if ((progress instanceof DefaultTimeBar))
                    {
                        var bar = (DefaultTimeBar) progress;
                        boolean visible = target.minimalMode;

                        // Minimal mode always hides the scrubber. Otherwise uxState 1 hides it
                        // with false, uxState 3 leaves it as it is, and any other value shows it.
                        if (visible)
                        {
                            bar.hideScrubber(true);
                        }
                        else if (target.uxState == 1)
                        {
                            bar.hideScrubber(false);
                        }
                        else if (target.uxState != 3)
                        {
                            bar.showScrubber();
                        }
                    }
                }

                var overlays = (ArrayList<View>) target.visibleButtons;
                for (var overlay : overlays)
                {
                    // A button is hidden only when minimal mode is on and the layout marks it as
                    // hidden in that mode. Every other listed button is made visible, which undoes
                    // an earlier hide.
                    boolean suppress = target.minimalMode && ControlsLayout.hiddenInMinimalMode(overlay);
                    int visibility = suppress ? View.INVISIBLE : View.VISIBLE;
                    overlay.setVisibility(visibility);
                }

                break;
            }
        }
    }
}
