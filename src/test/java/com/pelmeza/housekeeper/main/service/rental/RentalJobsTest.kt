/*
 * Covers the rental screens against the fake backend: the customer, house-source and deal lists
 * that CommServiceActivity opens by pageType, their details, follow records, and the forms for
 * adding a customer and a house source. A shared helper, aFailedNextPageIsAskedForAgain, checks
 * for each paged list that a failed load-more stops loading. It also checks that the next
 * load-more asks for the same page again, not the one after it. The form tests fill inputs
 * directly and click the step or save buttons. They then read the latest toast, the request body
 * the server recorded, or the result intent.
 */
package com.pelmeza.housekeeper.main.service.rental

import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.pelmeza.housekeeper.entity.request.AddClientBodyParam
import com.pelmeza.housekeeper.entity.request.AddHouseSourceParam
import com.pelmeza.housekeeper.main.service.rental.housesource.add.AddHouseSourceInfoActivity
import com.pelmeza.housekeeper.main.service.CommServiceActivity
import com.pelmeza.housekeeper.main.service.rental.customer.CustomerDetailActivity
import com.pelmeza.housekeeper.main.service.rental.customer.CustomerListFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelmeza.housekeeper.main.service.rental.housesource.HouseSourceListFragment
import com.pelmeza.housekeeper.main.service.rental.housesource.RentalHouseSourceFragment
import com.pelmeza.housekeeper.main.service.rental.bargain.TrackListFragment
import androidx.fragment.app.Fragment
import android.os.Looper
import apiserver.ApiServer
import java.time.Duration
import com.pelmeza.housekeeper.main.service.rental.bargain.BargainDetailActivity
import com.pelmeza.housekeeper.main.service.rental.customer.add.CustomerInformationActivity
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView
import com.taltatix.guanjia.R
import org.junit.Rule
import com.google.gson.Gson
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker
import com.pelmeza.housekeeper.entity.response.Dictionary
import com.pelmeza.housekeeper.main.service.rental.customer.add.CustomerMoreInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Rental business: customers (tile ZUSHOU_CUSTOMER), deals (tile ZUSHOU_DEAL) and adding customers and house sources. */
@RunWith(RobolectricTestRunner::class)
class RentalJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun customerListShowsTheBuyers() {
        val server = TestBackend.signIn()
        server.put("zs/client/list", """{"limit":10,"pages":1,"current":1,"total":1,"rows":[{"id":5,"name":"Zhao Lei","type":"求购","stage":"A","title":"3 rooms","district":["East"],"followedAt":"","protectorName":"Shop 1","archsqureRange":{"f":"80","t":"120"},"priceRange":{"f":"100","t":"200"},"rentPriceRange":{},"mobiles":[],"tags":{}}]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ZUSHOU_CUSTOMER") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Zhao Lei") }
        // The list type travels in the request body, not the query, so the buyers' request is
        // found by its body holding 求购.
        assertTrue(server.requests.any { it.path.endsWith("zs/client/list") && it.body.contains("求购") })
    }

    /**
     * Fails the next page of the list at [path] (the requests [ofThisList] picks) that [layout] pulls up: the
     * load-more ends, and the next load-more asks for that page again, then answers [next].
     */
    private fun aFailedNextPageIsAskedForAgain(layout: SmartRefreshLayout, path: String, next: String, ofThisList: (ApiServer.Request) -> Boolean = { true }) {
        // Uses the server that TestBackend.signIn set up in the calling test, so the caller must
        // have signed in first.
        val server = TestBackend.server
        // Advances the main looper by 200 ms, so delayed main-thread work runs between polls.
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Lists the page parameters of this list's requests in order; for a query of
        // page=2&limit=10 this gives page=2. first throws if a matching request has no page
        // parameter.
        fun pages() = server.requests.filter { it.path.endsWith(path) && ofThisList(it) }.map { q -> q.query.split("&").first { it.startsWith("page=") } }
        // Starts a load-more and waits until the list has sent exactly the given number of page
        // requests, counting the opening load.
        fun pull(requests: Int) {
            layout.autoLoadMore()
            TestBackend.waitUntil { idle(); pages().size == requests }
        }
        // From here on, every request to the path gets an error answer, including the load-more
        // just below.
        server.put(path, """{"code":500,"result":false,"message":"list busy"}""")
        // Two requests: the first page from the opening load plus the failing second page.
        pull(2)
        // State None means that the layout has left its loading state; without this wait the next
        // autoLoadMore could find a load still running.
        TestBackend.waitUntil { idle(); layout.state == RefreshState.None }
        // Replaces the failure with a real page, so the retried request succeeds.
        server.put(path, next)
        pull(3)
        // The third request repeats page=2, because the failed page was not counted as loaded.
        assertEquals(listOf("page=1", "page=2", "page=2"), pages())
    }

    /**
     * Returns the first SmartRefreshLayout under the fragment's view; requireView throws if the
     * fragment has no view yet.
     */
    private fun refreshLayoutOf(f: Fragment) = TestBackend.all(f.requireView(), SmartRefreshLayout::class.java).first()

    /**
     * One buyer row, reused as the content of every page; its type 求购 matches the buyers' list.
     */
    private val customer = """{"id":5,"name":"Zhao Lei","type":"求购","stage":"A","title":"3 rooms","district":["East"],"followedAt":"","protectorName":"Shop 1","archsqureRange":{"f":"80","t":"120"},"priceRange":{"f":"100","t":"200"},"rentPriceRange":{},"mobiles":[],"tags":{}}"""

    /** A next page of buyers that fails: the load-more ends, and the next load-more asks for that page again. */
    @Test
    fun aFailedNextPageOfCustomersEndsTheLoadAndIsAskedForAgain() {
        val server = TestBackend.signIn()
        // pages 3 and total 25 give the list a next page to load, so a load-more has something to
        // ask for.
        server.put("zs/client/list", """{"limit":10,"pages":3,"current":1,"total":25,"rows":[$customer]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ZUSHOU_CUSTOMER") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Zhao Lei") }
        // Searches all fragments, nested ones included, for the customer list whose list type is
        // 求购.
        val list = TestBackend.allFragments(a.supportFragmentManager.fragments).filterIsInstance<CustomerListFragment>().first { it.getListType() == "求购" }
        // The filter keeps only the buyers' requests, so other customer lists that use the same
        // path do not change the page count.
        aFailedNextPageIsAskedForAgain(list.mDataBind.refreshLayout, "zs/client/list", """{"limit":10,"pages":3,"current":2,"total":25,"rows":[$customer]}""") { it.body.contains("求购") }
    }

    private val house = """{"id":3,"category":"出售","communityName":"Garden Court","districtName":"East","archSquare":"89","floorName":"5","totalFloor":18,"price":"120","unitPrice":"13483","roomType":"2室1厅","assigners":[],"tags":{}}"""

    /** A next page of houses for sale that fails: the load-more ends, and the next load-more asks for that page again. */
    @Test
    fun aFailedNextPageOfHousesForSaleEndsTheLoadAndIsAskedForAgain() {
        val server = TestBackend.signIn()
        server.put("zs/source/list", """{"limit":10,"pages":3,"current":1,"total":25,"rows":[$house]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ZUSHOU_HOUSE") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Garden Court") }
        // Tells the house list apart from the others by its listType argument.
        val list = TestBackend.allFragments(a.supportFragmentManager.fragments).filterIsInstance<HouseSourceListFragment>().first { it.arguments?.getString("listType") == "出售" }
        // The quoted "出售" matches the category as a JSON string value, so only this list's
        // requests are counted.
        aFailedNextPageIsAskedForAgain(refreshLayoutOf(list), "zs/source/list", """{"limit":10,"pages":3,"current":2,"total":25,"rows":[$house]}""") { it.body.contains("\"出售\"") }
    }

    /** The same for the houses both for sale and to let (the third tab). */
    @Test
    fun aFailedNextPageOfHousesForSaleAndRentIsAskedForAgain() {
        val server = TestBackend.signIn()
        server.put("zs/source/list", """{"limit":10,"pages":3,"current":1,"total":25,"rows":[$house]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ZUSHOU_HOUSE") }
        // The third tab shows it.
        TestBackend.waitUntil { TestBackend.all(a.window.decorView, ViewPager::class.java).isNotEmpty() }
        // Switches the pager to its third tab, index 2.
        TestBackend.all(a.window.decorView, ViewPager::class.java).first().currentItem = 2
        // Evaluated again on every poll, because the third tab's fragment becomes resumed only
        // after the pager switches.
        val list = { TestBackend.allFragments(a.supportFragmentManager.fragments).filterIsInstance<RentalHouseSourceFragment>().firstOrNull { it.isResumed } }
        TestBackend.waitUntil { list() != null && texts(list()!!.requireView()).contains("Garden Court") }
        // 租售 in the body picks out this tab's requests from those of the other tabs on the same
        // path.
        aFailedNextPageIsAskedForAgain(refreshLayoutOf(list()!!), "zs/source/list", """{"limit":10,"pages":3,"current":2,"total":25,"rows":[$house]}""") { it.body.contains("租售") }
    }

    private val deal = """{"id":"7","agreementNo":"HT-0701","community":"Garden Court","type":"租赁","status":"已提报","ratedPrice":"3000","orgName":"Shop 1","paidCommission":"600","receivableCommission":"900","startAt":"","stopAt":"","isPass":"","warrant":{},"permission":{}}"""

    /** A next page of deals that fails: the load-more ends, and the next load-more asks for that page again. */
    @Test
    fun aFailedNextPageOfDealsEndsTheLoadAndIsAskedForAgain() {
        val server = TestBackend.signIn()
        server.put("zs/track", """{"limit":10,"pages":3,"current":1,"total":25,"rows":[$deal]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ZUSHOU_DEAL") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Garden Court") }
        // The deal list is found by type alone, and the helper gets no filter, so every zs/track
        // request counts.
        val list = TestBackend.allFragments(a.supportFragmentManager.fragments).first { it is TrackListFragment }
        aFailedNextPageIsAskedForAgain(refreshLayoutOf(list), "zs/track", """{"limit":10,"pages":3,"current":2,"total":25,"rows":[$deal]}""")
    }

    /** A next page of a house's follow records that fails is asked for again on the next load-more. */
    @Test
    fun aFailedNextPageOfFollowRecordsIsAskedForAgain() {
        val server = TestBackend.signIn()
        val row = """{"agent":"Sun","agentOrg":"Shop 1","content":"Owner agreed to lower the price","datetime":"2026-02-03","id":1,"isTop":false,"star":0,"status":"finished","traceButton":[],"traceListButton":[],"traceType":"phone","trackableType":"house"}"""
        server.put("zs/source/follow", """{"current":1,"limit":10,"pages":3,"total":25,"rows":[$row]}""")
        // House follow records are opened with the house's uuid under id and the type house.
        val a = TestBackend.open(TrackListActivity::class.java) { putExtra("id", "u3"); putExtra("type", "house") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Owner agreed to lower the price") }
        aFailedNextPageIsAskedForAgain(TestBackend.all(a.window.decorView, SmartRefreshLayout::class.java).first(), "zs/source/follow", """{"current":2,"limit":10,"pages":3,"total":25,"rows":[$row]}""")
    }

    @Test
    fun customerDetailShowsTheClient() {
        val server = TestBackend.signIn()
        // Four stage entries, none of them done, joined into the stages array.
        val stages = listOf("预约", "带看", "意向金", "成交").joinToString(",") { """{"isDone":false,"type":"$it"}""" }
        server.put("zs/client/5", """{"data":{"id":5,"uuid":"u5","name":"Zhao Lei","type":"求购","comeFrom":"Walk-in","gender":"m","agentName":"","entryName":"","followedAt":"","lastSeeHouseTime":"","priceUnit":"万","protectorName":"","stage":"A",
            "ageRange":{},"archType":[],"assigners":[],"businesses":[],"decorationLevel":[],"direction":[],"district":[],"leasePayWay":[],"mobiles":[],"payWay":[],"permissions":{},"sharers":[],"stages":[$stages],"supporting":[],"tags":{},"traces":[],"unckdhUuids":[]}}""")
        // As a row of the customer list opens it.
        val a = TestBackend.open(CustomerDetailActivity::class.java) { putExtra("id", "5") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Walk-in") }
        // A client of type 求购 should show the 购房意向 section heading.
        assertTrue(texts(a.window.decorView).contains("购房意向"))
    }

    @Test
    fun addCustomerSubmitsTheClient() {
        val server = TestBackend.signIn()
        server.put("zs/client/check-first-phone", """{"statusCode":"0"}""")
        server.put("zs/client", """{"message":"ok"}""")
        // As AddCustomerActivity opens it once the phone check passed.
        val param = AddClientBodyParam().apply { name = "Zhao Lei"; phone = "13900000000"; type = "求购" }
        val a = TestBackend.open(CustomerInformationActivity::class.java) { putExtra("param", param) }
        // Four min and max pairs, each min below its max.
        mapOf(R.id.minPriceEdt to "100", R.id.maxPriceEdt to "200", R.id.minAreaEdt to "80", R.id.maxAreaEdt to "120",
            R.id.minFloorEdt to "2", R.id.maxFloorEdt to "3", R.id.minRoomEdt to "1", R.id.maxRoomEdt to "2")
            .forEach { (id, v) -> a.findViewById<EditText>(id).setText(v) }
        // What the pickers write into their rows.
        mapOf(R.id.district to "East", R.id.purpose to "住宅", R.id.level to "A", R.id.payway to "全款")
            .forEach { (id, v) -> a.findViewById<HouseSourceInputView>(id).getContentView().text = v }
        // The body sent to zs/client is then checked for the name, the phone and the purpose 住宅
        // that the picker row held.
        a.findViewById<TextView>(R.id.next).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("zs/client") } }
        val sent = server.requests.first { it.path.endsWith("zs/client") }.body
        assertTrue(sent, sent.contains("Zhao Lei") && sent.contains("13900000000") && sent.contains("住宅"))
    }

    @Test
    fun addHouseSourceSubmitsTheHouse() {
        val server = TestBackend.signIn()
        server.put("zs/source", """{"message":"ok"}""")
        // As AddHouseSourceActivity opens it for a chosen house; the room picker sets the room count.
        val param = AddHouseSourceParam().apply { agencyHouse.room = "2" }
        val a = TestBackend.open(AddHouseSourceInfoActivity::class.java) {
            putExtra("communityName", "Garden Court"); putExtra("houseInfo", "1-1-101"); putExtra("param", param)
        }
        TestBackend.layOut(a.window.decorView)
        TestBackend.waitUntil { a.findViewById<HouseSourceInputView>(R.id.roomType) != null }
        // Step one: what its pickers and the area row show.
        mapOf(R.id.roomType to "2室1厅1卫", R.id.area to "88", R.id.purpose to "住宅")
            .forEach { (id, v) -> a.findViewById<HouseSourceInputView>(id).getContentView().text = v }
        // Moves to step two, the save page inside the view pager.
        a.findViewById<TextView>(R.id.tvSecondStep).performClick()
        TestBackend.layOut(a.window.decorView)
        // saveTv lives in the pager's second page, so this waits for that page to be created.
        TestBackend.waitUntil { a.findViewById<ViewPager>(R.id.viewPager).findViewById<TextView>(R.id.saveTv) != null }
        // Saved with the rent row empty: the notice names the row by its caption.
        mapOf(R.id.category to "出租", R.id.comeFrom to "Walk-in")
            .forEach { (id, v) -> a.findViewById<HouseSourceInputView>(id).getContentView().text = v }
        // Category 出租 makes the rent price required, and with it empty the save stops with a toast
        // instead of a request.
        a.findViewById<TextView>(R.id.saveTv).performClick()
        TestBackend.idle()
        assertEquals("请完善租赁价格", TestBackend.latestToastText())
        // What the pickers and price rows hold once filled.
        mapOf(R.id.leasePrice to "3000", R.id.lowLeasePrice to "2800", R.id.rentalPayWay to "月付", R.id.leaseStatus to "空置")
            .forEach { (id, v) -> a.findViewById<HouseSourceInputView>(id).getContentView().text = v }
        a.findViewById<TextView>(R.id.saveTv).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("zs/source") } }
        val sent = server.requests.first { it.path.endsWith("zs/source") }.body
        // The area 88 set in step one reaches the body as archSquare, next to the rent price from
        // step two.
        assertTrue(sent, sent.contains("\"leasePrice\":\"3000\"") && sent.contains("\"archSquare\":\"88\""))
    }

    @Test
    fun anAreaOfALonePointGetsTheAreaNotice() {
        TestBackend.signIn()
        val a = TestBackend.open(AddHouseSourceInfoActivity::class.java) {
            putExtra("communityName", "Garden Court"); putExtra("houseInfo", "1-1-101"); putExtra("param", AddHouseSourceParam().apply { agencyHouse.room = "2" })
        }
        TestBackend.layOut(a.window.decorView)
        TestBackend.waitUntil { a.findViewById<HouseSourceInputView>(R.id.roomType) != null }
        // The area is a lone decimal point, which the save is expected to reject with the area
        // range notice.
        mapOf(R.id.roomType to "2室1厅1卫", R.id.area to ".", R.id.purpose to "住宅")
            .forEach { (id, v) -> a.findViewById<HouseSourceInputView>(id).getContentView().text = v }
        a.findViewById<TextView>(R.id.tvSecondStep).performClick()
        TestBackend.layOut(a.window.decorView)
        TestBackend.waitUntil { a.findViewById<ViewPager>(R.id.viewPager).findViewById<TextView>(R.id.saveTv) != null }
        // Step two is left empty, yet the toast names the area, so the area check runs before that
        // step's required fields.
        a.findViewById<TextView>(R.id.saveTv).performClick()
        TestBackend.idle()
        assertEquals("建筑面积 只能在0～100000㎡之间", TestBackend.latestToastText())
    }

    @Test
    fun dealListOpensTheBargainDetail() {
        val server = TestBackend.signIn()
        server.put("zs/track", """{"limit":10,"pages":1,"current":1,"total":1,"rows":[{"id":"7","agreementNo":"HT-0701","community":"Garden Court","type":"租赁","status":"已提报","ratedPrice":"3000",
            "orgName":"Shop 1","paidCommission":"600","receivableCommission":"900","startAt":"","stopAt":"","isPass":"","warrant":{},"permission":{}}]}""")
        // Agencies: two 佣金 entries of 100 and 50, and one 押金 entry of 30.
        server.put("zs/track/7", """{"data":{"id":7,"agreementNo":"HT-0701","type":"租赁","status":"已提报","ratedPrice":"3000","orgName":"Shop 1","isPass":"","fixturedAt":"","startAt":"2026-01-01","stopAt":"2026-12-31",
            "agencies":[{"commission":100,"type":"佣金"},{"commission":50,"type":"佣金"},{"commission":30,"type":"押金"}],"assigners":[],"pics":[],
            "assignersInfo":{"assigners":[]},"otherAssignersInfo":{"assigners":[]},"bargainSource":{"owner":{},"common":{},"consignor":{}},
            "client":{"id":5,"clientName":"Zhao Lei","mobile":{"mobile":""}},"source":{"id":3,"title":"2 rooms"}}}""")
        // The setting lists 佣金 as the only assignable fee type, which leaves out the 押金 entry of
        // 30.
        server.put("zs/setting/bargain", """{"assignFeeType":["佣金"]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ZUSHOU_DEAL") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Garden Court") }
        // Exactly one row across all lists on screen.
        assertEquals(1, TestBackend.rows(a.window.decorView))
        TestBackend.layOut(a.window.decorView)
        // Taps the first row of the first list that has children; the started intent is then taken
        // from the shadow application and started by hand.
        TestBackend.lists(a.window.decorView).first { it.childCount > 0 }.getChildAt(0).performClick()
        val detail = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        TestBackend.waitUntil { texts(detail.window.decorView).contains("Zhao Lei") }
        // Distributable: only the agencies of a type the bargain setting lists (100 + 50).
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("HT-0701", "2026-01-01至2026-12-31", "可分配总金额:150.00元")))
    }

    @Test
    fun bargainDetailShowsTheAmountAfterAFailedSettingLoad() {
        val server = TestBackend.signIn()
        server.put("zs/track/7", """{"data":{"id":7,"agreementNo":"HT-0701","type":"租赁","status":"已提报","ratedPrice":"3000","orgName":"Shop 1","isPass":"","fixturedAt":"","startAt":"2026-01-01","stopAt":"2026-12-31",
            "agencies":[{"commission":100,"type":"佣金"},{"commission":50,"type":"佣金"},{"commission":30,"type":"押金"}],"assigners":[],"pics":[],
            "assignersInfo":{"assigners":[]},"otherAssignersInfo":{"assigners":[]},"bargainSource":{"owner":{},"common":{},"consignor":{}},
            "client":{"id":5,"clientName":"Zhao Lei","mobile":{"mobile":""}},"source":{"id":3,"title":"2 rooms"}}}""")
        // An error answer for the setting only; the deal itself still loads.
        server.put("zs/setting/bargain", """{"code":500,"result":false,"message":"setting busy"}""")
        // As a deal row opens it: the deal id under "id".
        TestBackend.open(BargainDetailActivity::class.java) { putExtra("id", "7") }
        // The setting's error message reaches the user as a toast.
        TestBackend.waitUntil { TestBackend.latestToastText() == "setting busy" }
        // The setting answers now; opening the deal again shows its distributable amount.
        server.put("zs/setting/bargain", """{"assignFeeType":["佣金"]}""")
        // A second screen instance makes its own setting request, and with 佣金 listed it shows 100
        // plus 50, which is 150.00.
        val again = TestBackend.open(BargainDetailActivity::class.java) { putExtra("id", "7") }
        TestBackend.waitUntil { texts(again.window.decorView).contains("可分配总金额:150.00元") }
    }

    @Test
    fun houseSourceListShowsTheHousesAndOpensOne() {
        val server = TestBackend.signIn()
        server.put("zs/source/list", """{"limit":10,"pages":1,"current":1,"total":1,"rows":[{"id":3,"category":"出售","communityName":"Garden Court","districtName":"East",
            "archSquare":"89","floorName":"5","totalFloor":18,"price":"120","unitPrice":"13483","roomType":"2室1厅","assigners":[],"tags":{"taxDate":"满二"}}]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ZUSHOU_HOUSE") }
        // The row's binding fills the community, area, floor and unit price.
        TestBackend.waitUntil { texts(a.window.decorView).contains("Garden Court") }
        val shown = texts(a.window.decorView)
        // The row's pieces: area 89, district, floor 5 of 18, unit price, and the price unit.
        assertTrue(shown.toString(), shown.containsAll(listOf(" | 89", " | East", " | 5/18层", "13483元/㎡", "万")))
        server.put("zs/source/3", """{"data":{"id":3,"uuid":"u3","category":"出售","price":"120","priceUnit":"万","pricePreM2":"13483","assigners":[],"editPics":[],
            "salePayWay":"一次性","taxDate":"满五","ownershipType":"商品房"}}""")
        // The detail stub is put in place before the tap, so the detail's first request finds it.
        TestBackend.tapFirstRow(a.window.decorView)
        val detail = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The detail (opened with the row's id and tab type) shows the sale price and its deal part.
        TestBackend.waitUntil { texts(detail.window.decorView).contains("120万") }
        assertTrue(texts(detail.window.decorView).containsAll(listOf("售价", "13483元/㎡", "一次性", "满五", "商品房")))
        // The detail asks with a category parameter; query may be null, hence the safe call.
        assertTrue(server.requests.any { it.path.endsWith("zs/source/3") && it.query?.contains("category=") == true })
    }

    @Test
    fun followRecordsOfAHouseShow() {
        val server = TestBackend.signIn()
        server.put("zs/source/follow", """{"current":1,"limit":10,"pages":1,"total":1,"rows":[{"agent":"Sun","agentOrg":"Shop 1","content":"Owner agreed to lower the price",
            "datetime":"2026-02-03","id":1,"isTop":false,"star":0,"status":"finished","traceButton":[],"traceListButton":[],"traceType":"phone","trackableType":"house"}]}""")
        // As the house detail's follow-record entry opens it, with the house's uuid.
        val a = TestBackend.open(TrackListActivity::class.java) { putExtra("id", "u3"); putExtra("type", "house") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Owner agreed to lower the price") }
        assertTrue(texts(a.window.decorView).containsAll(listOf("Shop 1", "2026-02-03")))
        // The uuid may travel in the query or in the body, so both are searched.
        assertTrue(server.requests.any { it.path.endsWith("zs/source/follow") && "u3" in (it.query.orEmpty() + it.body) })
    }

    @Test
    fun moreCustomerInformationReturnsTheFormAndRefusesInvertedRanges() {
        TestBackend.signIn()
        // The dictionary AddCustomerActivity loaded before: four client tags.
        HouseSourcePicker.setDictionary(Gson().fromJson("""{"clientTags":["急切","A","E","S"]}""", Dictionary::class.java))
        val param = AddClientBodyParam().apply { name = "Zhao Lei"; phone = "13900000000"; type = "求购" }
        // As CustomerInformationActivity's "more" entry opens it.
        val a = TestBackend.open(CustomerMoreInformationActivity::class.java) { putExtra("param", param) }
        assertTrue(texts(a.window.decorView).containsAll(listOf("Zhao Lei", "求购")))
        // A floor range of 9 to 3: the min is above the max, so next shows the range notice.
        a.findViewById<EditText>(R.id.floor_min).setText("9")
        a.findViewById<EditText>(R.id.floor_max).setText("3")
        a.findViewById<TextView>(R.id.next).performClick()
        assertEquals("楼层最小值不能大于最大值", TestBackend.latestToastText())
        // Raising the max to 12 makes the range valid (9 is at most 12), so next finishes with
        // RESULT_OK.
        a.findViewById<EditText>(R.id.floor_max).setText("12")
        a.findViewById<EditText>(R.id.remark).setText("Near a school")
        a.findViewById<TextView>(R.id.next).performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).resultCode)
        // The result hands back the param under the same key, now with the floor range and remark
        // filled in.
        val back = shadowOf(a).resultIntent.getSerializableExtra("param") as AddClientBodyParam
        assertEquals("9", back.floorRange?.f)
        assertEquals("12", back.floorRange?.t)
        assertEquals("Near a school", back.description)
    }

    @Test
    fun moreCustomerInformationReturnsTheFormBeforeTheTagsLoad() {
        TestBackend.signIn()
        // The dictionary with the client tags has not loaded yet.
        HouseSourcePicker.setDictionary(null)
        val param = AddClientBodyParam().apply { name = "Zhao Lei"; phone = "13900000000"; type = "求购" }
        val a = TestBackend.open(CustomerMoreInformationActivity::class.java) { putExtra("param", param) }
        a.findViewById<TextView>(R.id.next).performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).resultCode)
    }
}
