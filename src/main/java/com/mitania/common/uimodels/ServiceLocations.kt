/*
 * Carries a service point's coordinates and delivery range between screens. It writes its three
 * strings into a Parcel and reads them back in the same order.
 */
package com.mitania.common.uimodels

import android.os.Parcel
import android.os.Parcelable
import com.mitania.network.response.models.dietcenters.Branch

/** A place the diet center serves from and how far it delivers (the location screen's argument). */
data class ServiceLocations(
    val latitude: String?,
    val longitude: String?,
    val maxDeliveryDistance: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is latitude, longitude, then maxDeliveryDistance. It must match the read
     * order in createFromParcel, because a Parcel has no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(maxDeliveryDistance)
    }

    companion object {
        /**
         * The coordinates come from the branch, and the range comes from the caller.
         */
        fun map(maxDeliveryDistance: String, branch: Branch) =
            ServiceLocations(branch.latitude, branch.longitude, maxDeliveryDistance)

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceLocations> {
            // The third string is asserted non-null to fit the non-null type of
            // maxDeliveryDistance.
            override fun createFromParcel(parcel: Parcel) =
                ServiceLocations(parcel.readString(), parcel.readString(), parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ServiceLocations>(size)
        }
    }
}
