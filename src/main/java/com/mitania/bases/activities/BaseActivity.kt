/*
 * Base for activities: attachBaseContext applies the stored locale, then onCreate inflates the
 * subclass's layout through data binding, makes the activity the binding's lifecycle owner and
 * hands over to onCreateInit. Subclasses supply the layout id and that setup step.
 */
package com.mitania.bases.activities

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.mitania.common.LocaleManager
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import kotlin.reflect.KClass

/**
 * An activity whose content is a data-binding layout and whose view model comes from Koin. The view
 * model lives in the activity's ViewModelStore, so its fragments reach it with `sharedViewModel`.
 */
abstract class BaseActivity<VM : ViewModel, B : ViewDataBinding>(clazz: KClass<VM>) :
    AppCompatActivity() {

    // Resolved on first use: the ViewModelStore can be read only once the activity is attached.
    val viewmodel: VM by lazy(LazyThreadSafetyMode.NONE) { viewModelForClass(clazz).value }

    /**
     * Assigned only in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        private set

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** Runs in onCreate once the binding is the content view. */
    abstract fun onCreateInit(savedInstance: Bundle?)

    /** The fragment the activity's nav host shows; activities without one have none. */
    open fun getCurrentVisibleFragmentInNavGraph(): Fragment? = null

    override fun attachBaseContext(newBase: Context) {
        // Resources load in the stored language; the plain base is used when none was stored.
        super.attachBaseContext(LocaleManager.setLocale(newBase) ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData read in binding expressions would not update the
        // views.
        binding.lifecycleOwner = this
        // Called last, so subclasses can use binding straight away.
        onCreateInit(savedInstanceState)
    }
}
