/*
 * Holds the edit meal screen's side dish state for data binding.
 */
package com.mitania.editmeal

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.network.response.models.meals.SideDish

/** The edit meal screen's state: the meal's side dishes and the ones the user picked. */
class EditMealViewModel : BaseViewModel() {
    /**
     * An ObservableArrayList tells bound views about every add and remove, so picks show without a
     * manual refresh.
     */
    val selectedSideDishes: ObservableList<SideDish> = ObservableArrayList()
    val sideDishesResult_: LiveData<IResult<List<SideDish>>> = MutableLiveData()
}
