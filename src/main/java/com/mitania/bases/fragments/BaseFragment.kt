/*
 * Inflates the layout in onCreateView and gives the binding the view's lifecycle, then calls the
 * subclass's onCreateInit from onViewCreated. The view model is fetched lazily on its first read.
 */
package com.mitania.bases.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import kotlin.reflect.KClass

/**
 * A fragment whose view is a data-binding layout and whose view model comes from Koin, kept in the
 * fragment's own ViewModelStore.
 */
abstract class BaseFragment<VM : ViewModel, B : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    clazz: KClass<VM>
) : Fragment() {

    // Resolved on first use: the ViewModelStore can be read only once the fragment is attached.
    open val viewmodel: VM by lazy(LazyThreadSafetyMode.NONE) { viewModelForClass(clazz).value }

    /**
     * Set in onCreateView; reading it before that throws, as lateinit does.
     */
    lateinit var binding: B
        private set

    /** Runs once the view exists, so viewLifecycleOwner can be used. */
    abstract fun onCreateInit(savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // LiveData read in the layout follows the view's lifecycle, so it stops updating once the
        // view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreateInit(savedInstanceState)
    }
}
