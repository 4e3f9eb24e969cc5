/*
 * Binding adapters that move a view to pixel coordinates, start a view animation when one is
 * given, and run a MotionLayout transition to its end or start state when the bound flag is true.
 */
package app.ui.binding;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.BindingAdapter;

public class ViewMotionBindings {
    /**
     * 设置
     */
    @BindingAdapter(requireAll = false,value = {"setX"})
    public static void setViewX(View view, int x) {
        // setX stores x minus the view's left edge as translationX: left 100 and x 150 give
        // translationX 50.
        view.setX(x);
    }


    /**
     * 设置
     */
    @BindingAdapter(requireAll = false,value = {"setY"})
    public static void setViewY(View view, int y) {
        view.setY(y);
    }

    @BindingAdapter(requireAll = false,value = {"startAnimation"})
    public static void startViewAnimation(View view, Animation animation) {
        // If either argument is null, nothing is started.
        if (view != null && animation != null) {
            view.startAnimation(animation);
        }
    }


    @BindingAdapter(requireAll = false,value = {"transitionToEnd"})
    public static void transitionMotionToEnd(MotionLayout view,boolean flag){
         // The transition runs only when the flag is true.
         if (flag) {
             view.transitionToEnd();
         }
    }

    @BindingAdapter(requireAll = false,value = {"transitionToStart"})
    public static void transitionMotionToStart(MotionLayout view,boolean flag){
        // As above, the flag value chooses whether this runs.
        if (flag) {
            view.transitionToStart();
        }
    }
}
