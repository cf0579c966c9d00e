/*
 * Round-trips request and response models through the app's SerializationService. Each test parses
 * JSON and compares the result with a model built by hand. It then writes the model back and
 * compares the text, and some tests also check the JsonDataException wording for missing or null
 * required fields. Unknown keys are spliced into the input with String.replace, so the same text
 * serves as the expected output. That shows unknown keys are skipped on reading and that absent or
 * null optional fields are left out on writing.
 */
package com.mitania.network

import com.mitania.bases.services.SerializationService
import com.mitania.network.request.PTSessionInfoRequest
import com.mitania.network.request.PTSubscriptionRequest
import com.mitania.network.request.PlaceOrderRequest
import com.mitania.network.request.RegisterFirebaseTokenRequest
import com.mitania.network.request.RegisterRequest
import com.mitania.network.request.SearchRequest
import com.mitania.network.request.StepsUpdateItem
import com.mitania.network.response.models.filtered_packages.PlanTypeFilter
import com.mitania.network.response.models.forceupdate.Data
import com.mitania.plan_meals.OrderItems
import com.mitania.remote.models.subscriptions.Subscription
import com.mitania.remote.models.subscriptions.TimeSlot
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The written Moshi adapters and the models read by reflection, all through the app's Moshi. */
class JsonModelsTest {
    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * SerializationService and no state carries over between tests.
     */
    private val json = SerializationService()

    /**
     * Parses with json.moshi's adapter for type and returns the message of the JsonDataException
     * that must be thrown. The message names the property and the JSON path where reading failed.
     */
    private fun <T> error(text: String, type: Class<T>): String? =
        assertThrows(JsonDataException::class.java) { json.moshi.adapter(type).fromJson(text) }.message

    @Test
    fun ptSessionInfoRequest() {
        val text = """{"date":"2024-05-01","pt_time_slot_id":3,"personal_trainer_id":9,""" +
            """"customer_latitude":"29.3","session_type":2}"""
        // The replace call hits every opening brace, but this text has only one, so the unknown
        // key lands first. Its array holding an object shows that nested unknown values are
        // skipped whole.
        val request = json.deserialize(text.replace("{", """{"extra":[1,{}],"""), PTSessionInfoRequest::class.java)!!
        // The fifth argument is null because the JSON gives no value for it. The serialize check
        // below shows that a null there is omitted rather than written out.
        assertEquals(PTSessionInfoRequest("2024-05-01", 3, 9, "29.3", null, 2), request)
        assertEquals(text, json.serialize(request, PTSessionInfoRequest::class.java))
        // A missing non-null key fails at the root path $, while an explicit null fails at the
        // key's own path, $.date.
        assertEquals("Required value 'date' missing at $",
            error("""{"pt_time_slot_id":3,"personal_trainer_id":9,"session_type":2}""", PTSessionInfoRequest::class.java))
        assertEquals("Non-null value 'date' was null at $.date", error("""{"date":null}""", PTSessionInfoRequest::class.java))
    }

    @Test
    fun searchRequestDefaultsTheAbsentFilters() {
        // Only name is given, so the other filters take their constructor defaults and must equal
        // those of SearchRequest("salad").
        assertEquals(SearchRequest("salad"), json.deserialize("""{"name":"salad"}""", SearchRequest::class.java))
        val text = """{"diet_center_id":[4,5],"category_id":[1],"tag":"keto"}"""
        // An explicit null name is put in front. Reading it gives the same model as an absent
        // name, and writing omits it, so text stays the expected output.
        val request = json.deserialize(text.replace("{", """{"name":null,"""), SearchRequest::class.java)!!
        // The literals show the element types: 4L and 5L are Long for diet_center_id and 1 is Int
        // for category_id, and equals would fail with the wrong boxed type.
        assertEquals(SearchRequest(null, listOf(4L, 5L), listOf(1), "keto"), request)
        assertEquals(text, json.serialize(request, SearchRequest::class.java))
    }

    @Test
    fun planTypeFilter() {
        // An absent isSelected reads as false, the third constructor argument, and the absent tag
        // reads as given.
        assertEquals(PlanTypeFilter(1, "Weekly", false, "weekly"),
            json.deserialize("""{"id":1,"name":"Weekly","tag":"weekly"}""", PlanTypeFilter::class.java))
        val filter = json.deserialize("""{"id":2,"name":"Monthly","isSelected":true,"tag":null}""", PlanTypeFilter::class.java)!!
        assertEquals(PlanTypeFilter(2, "Monthly", true, null), filter)
        // The null tag is dropped on writing. isSelected is written under its Kotlin name, with no
        // snake-case JSON name.
        assertEquals("""{"id":2,"name":"Monthly","isSelected":true}""", json.serialize(filter, PlanTypeFilter::class.java))
        // With id absent the error is at the root. A null name on the next line fails at $.name,
        // even though id 0 is given.
        assertEquals("Required value 'id' missing at $", error("""{"name":"All","isSelected":true}""", PlanTypeFilter::class.java))
        assertEquals("Non-null value 'name' was null at $.name", error("""{"id":0,"name":null}""", PlanTypeFilter::class.java))
    }

    @Test
    fun forceUpdateDataLeavesAbsentKeysNull() {
        val text = """{"app_icon":"icon.png","apple_pay":1,"latest_version":"2.1","phone_number":"+965","user_wallet":0}"""
        // A null user_target and an unknown nested object are put in front. The result still
        // serializes back to text, so null fields are not written.
        val data = json.deserialize(text.replace("{", """{"user_target":null,"more":{"a":1},"""), Data::class.java)!!
        // The nulls are the constructor slots the JSON leaves without a value, in Data's
        // constructor order.
        assertEquals(Data("icon.png", null, 1, null, "2.1", "+965", null, null, null, null, 0), data)
        assertEquals(text, json.serialize(data, Data::class.java))
    }

    @Test
    fun subscription() {
        val text = """{"delivery_details":{},"delivery_fees":1.5,"ending_date":"2024-06-30","extra_fees":0.0,"id":12,""" +
            """"package":{},"promo_code_discount":2.0,"receiving_method":1,"starting_date":"2024-06-01","status":1,""" +
            """"sub_total":30.0,"subscription_status":2,"total_price":29.5,"vat_cost":0.0}"""
        // Both empty objects, delivery_details and package, are swapped for ones holding an
        // unknown key. Writing gives back {} for each, so the unknown key sets nothing in either
        // model.
        val subscription = json.deserialize(text.replace("{}", """{"extra":3}"""), Subscription::class.java)!!
        assertNotNull(subscription.deliveryDetails)
        assertNull(subscription.pickupDetails)
        assertNull(subscription.walletValue)
        // id compares as an Int, totalPrice as a Double and startingDate as a String, all in one
        // list.
        assertEquals(listOf(12, 29.5, "2024-06-01"), listOf(subscription.id, subscription.totalPrice, subscription.startingDate))
        assertEquals(text, json.serialize(subscription, Subscription::class.java))
        // When the Kotlin name and the JSON name differ, the message carries both. Here only
        // package is given, so the required delivery_fees is reported missing.
        assertEquals("Required value 'deliveryFees' (JSON name 'delivery_fees') missing at $",
            error("""{"package":{}}""", Subscription::class.java))
        assertEquals("Non-null value 'packageX' (JSON name 'package') was null at $.package",
            error("""{"package":null}""", Subscription::class.java))
    }

    @Test
    fun requestModelsAndTimeSlotWriteTheirJsonNamesAndDefaults() {
        // OrderItems() writes as {}, and add_ons, which is not passed, writes as an empty list.
        val order = PlaceOrderRequest(1, 5, "2024-06-01", "no onions", listOf(OrderItems()))
        assertEquals("""{"type":1,"package_id":5,"starting_date":"2024-06-01","notes":"no onions","items":[{}],"add_ons":[]}""",
            json.serialize(order, PlaceOrderRequest::class.java))
        // Reading without add_ons gives the default, so the result equals a model built from the
        // same five values.
        assertEquals(PlaceOrderRequest(1, 5, "2024-06-01", "", emptyList()), json.deserialize(
            """{"type":1,"package_id":5,"starting_date":"2024-06-01","notes":"","items":[]}""", PlaceOrderRequest::class.java))
        // country_id is not passed, yet it is written as 1. Reading the JSON with country_id cut
        // out gives back an equal model, so the default applies on reading too.
        val register = RegisterRequest("Sara", "Ali", "s@a.com", "secret", 2, "55501234", 60, 165, 1, "1990-02-03",
            referralCode = "R1", allergyIds = listOf(4))
        val registerJson = """{"first_name":"Sara","last_name":"Ali","email":"s@a.com","password":"secret","gender":2,""" +
            """"phone":"55501234","weight":60,"height":165,"goal_id":1,"date_of_birth":"1990-02-03","country_id":1,""" +
            """"referrer_customer":"R1","allergies_ids":[4]}"""
        assertEquals(registerJson, json.serialize(register, RegisterRequest::class.java))
        assertEquals(register, json.deserialize(registerJson.replace(""""country_id":1,""", ""), RegisterRequest::class.java))
        // type is written as 3 without being passed, and reading only package_id fills it the same
        // way.
        assertEquals("""{"type":3,"package_id":7}""", json.serialize(PTSubscriptionRequest(packageId = 7), PTSubscriptionRequest::class.java))
        assertEquals(PTSubscriptionRequest(packageId = 7), json.deserialize("""{"package_id":7}""", PTSubscriptionRequest::class.java))
        // device_type is written as 1 although only token is passed.
        assertEquals("""{"device_type":1,"token":"abc"}""",
            json.serialize(RegisterFirebaseTokenRequest(token = "abc"), RegisterFirebaseTokenRequest::class.java))
        // burned_calories comes out as 100 although only steps and date are passed.
        assertEquals("""{"steps":2500,"date":"2024-05-01","burned_calories":100}""",
            json.serialize(StepsUpdateItem(2500, "2024-05-01"), StepsUpdateItem::class.java))
        // serialize writes TimeSlot's keys in the same order as this text, so one string checks
        // both directions.
        val slot = """{"created_at":"c","deleted_at":"d","details":"Morning","from":"08:00","id":4,"to":"10:00","updated_at":"u"}"""
        assertEquals(TimeSlot("c", "d", "Morning", "08:00", 4, "10:00", "u"), json.deserialize(slot, TimeSlot::class.java))
        assertEquals(slot, json.serialize(TimeSlot("c", "d", "Morning", "08:00", 4, "10:00", "u"), TimeSlot::class.java))
    }
}
