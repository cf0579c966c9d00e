/*
 * Shows the user's profile for editing by handing the session's UserInfo and the image loader to
 * the layout's data binding. Both services come lazily from Koin. The session is read once, when
 * the view is created.
 */
package com.mitania.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mitania.bases.services.ImageLoadingService
import com.mitania.bases.ui_models.UserInfo
import com.mitania.common.services.SessionService
import com.mitania.databinding.FragmentEditProfileBinding
import org.koin.android.ext.android.inject

/** The profile's "Edit profile" link (mitania://wallet-navigation/edit-profile): the signed-in user. */
class EditProfileFragment : Fragment() {

    private val sessionService: SessionService by inject()
    private val imageLoadingService: ImageLoadingService by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        binding.setImageLoading(imageLoadingService)
        binding.setUserInfo(sessionService.getUser(UserInfo::class.java))
        return binding.root
    }
}
