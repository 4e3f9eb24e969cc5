/*
 * Base fragment that inflates a data-binding layout and hands out ViewModels. Subclasses name
 * their layout through getLayoutId. onAttach keeps the host activity, and onCreateView inflates
 * through it, so that order matters. Every ViewModel comes from the application's shared factory,
 * scoped to this fragment, to a given activity, or to the app-wide instance.
 */
package com.sw.ugames.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sw.ugames.app.ShoukaApplication

abstract class TBaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var mContext: AppCompatActivity
    lateinit var mBinding: B


    @LayoutRes
    abstract fun getLayoutId(): Int


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        mContext=context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // mContext must already be set by onAttach. attachToRoot is false because the Fragment
        // itself adds the returned view to the container.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            getLayoutId(),
            container,
            false
        )

        // This lets LiveData expressions in the layout update automatically while the fragment is
        // active.
        mBinding.lifecycleOwner=this

        return mBinding.root
    }

    inline fun <reified T : ViewModel> createVM(): T {
        return ViewModelProvider(
            this,
            ShoukaApplication.getApplication().appFactory
        )[T::class.java]
    }

    /**
     * Scoping to the activity gives every fragment of that activity the same instance of T.
     */
    inline fun <reified T : ViewModel> getActivityVM(activity: AppCompatActivity): T {
        return ViewModelProvider(
            activity,
            ShoukaApplication.getApplication().appFactory
        )[T::class.java]
    }

    /**
     * This returns the single application-held ViewModel rather than creating one through a
     * provider.
     */
    protected fun getShareVM() = ShoukaApplication.getApplication().appViewModel
}
