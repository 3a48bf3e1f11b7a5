/*
 * Sends requests to a remote HTTP API through a Retrofit-generated AnimalBreedService, using one
 * lazily created instance. The private constructor sets up the service once, with the OkHttp
 * client from HttpClientManager, Gson decoding and the RxJava 1 call adapter, and every request
 * method then uses that shared service. Each public request method asks the service for an
 * Observable of HttpResponseData<T>, with a bean type chosen per call. It then passes that
 * Observable and the caller's Subscriber to the inherited execute method and returns nothing. Most
 * methods forward their arguments in the order the service expects, and a few add fixed int
 * arguments of their own.
 */
package com.welmelor.animalbreed.retrofit;

import com.welmelor.animalbreed.modal.AddPastureBean;
import com.welmelor.animalbreed.modal.AnimalBuyDetailBean;
import com.welmelor.animalbreed.modal.AnimalDetailBean;
import com.welmelor.animalbreed.modal.AnimalEarBean;
import com.welmelor.animalbreed.modal.AnimalListBean;
import com.welmelor.animalbreed.modal.AntiepidemicBean;
import com.welmelor.animalbreed.modal.BannerBean;
import com.welmelor.animalbreed.modal.BeachAddAntiepidemicsBean;
import com.welmelor.animalbreed.modal.BeachAddHogProductsBean;
import com.welmelor.animalbreed.modal.BeachFeedRecordBean;
import com.welmelor.animalbreed.modal.BuyRecordBean;
import com.welmelor.animalbreed.modal.ChildAccountBean;
import com.welmelor.animalbreed.modal.CreateAnimalCodeBean;
import com.welmelor.animalbreed.modal.EditPastureBean;
import com.welmelor.animalbreed.modal.FeedRecoedBean;
import com.welmelor.animalbreed.modal.HogProductBean;
import com.welmelor.animalbreed.modal.HomeCategoryBean;
import com.welmelor.animalbreed.modal.LoginBean;
import com.welmelor.animalbreed.modal.LoginBean2;
import com.welmelor.animalbreed.modal.MyCodeBean;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.modal.PastureBuyRecordBean;
import com.welmelor.animalbreed.modal.PastureListBean;
import com.welmelor.animalbreed.modal.QQAndPhoneBean;
import com.welmelor.animalbreed.modal.RCEightBean;
import com.welmelor.animalbreed.modal.RCElevenBean;
import com.welmelor.animalbreed.modal.RCFiveBean;
import com.welmelor.animalbreed.modal.RCFourBean;
import com.welmelor.animalbreed.modal.RCNineBean;
import com.welmelor.animalbreed.modal.RCOne2Bean;
import com.welmelor.animalbreed.modal.RCOne3Bean;
import com.welmelor.animalbreed.modal.RCOneBean;
import com.welmelor.animalbreed.modal.RCSevenBean;
import com.welmelor.animalbreed.modal.RCSixBean;
import com.welmelor.animalbreed.modal.RCTenBean;
import com.welmelor.animalbreed.modal.RCThreeBean;
import com.welmelor.animalbreed.modal.RCTwoBean;
import com.welmelor.animalbreed.modal.UserListBean;
import com.welmelor.animalbreed.modal.WxLoginBean;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;

/**
 * Every request method here follows the same two steps: build one Observable from the service,
 * then call execute from RequestExecutor. Threading, error handling and how the Subscriber is
 * attached are therefore whatever execute does.
 */
public class AnimalApiClient extends RequestExecutor {

    /**
     * The first call loads SingletonHolder, which runs the constructor. The Retrofit and OkHttp
     * setup is therefore paid on the first getInstance call, not when AnimalApiClient itself is
     * loaded. Later calls return the same object.
     */
    public static AnimalApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // Holder class: the instance is created on first use
    private static class SingletonHolder {
        /**
         * The JVM runs a class's static initialization once, even when several threads call
         * getInstance together, so a single client and service come into existence. If the
         * constructor throws, for example because Retrofit rejects the base URL, this initializer
         * fails with ExceptionInInitializerError, and later calls see NoClassDefFoundError instead
         * of a retry.
         */
        private static AnimalApiClient INSTANCE = new AnimalApiClient();
    }

    /**
     * Assigned only in the constructor and only read after that. Each request method calls one
     * method on it, and no method replaces it, so all calls share one Retrofit configuration.
     */
    private AnimalBreedService service;

    /**
     * Private so that instances can only come from SingletonHolder. Any new client setting belongs
     * in this builder chain, because no other code here builds a Retrofit.
     */
    private AnimalApiClient() {
        // GsonConverterFactory decodes response bodies into HttpResponseData<T>, while Retrofit's
        // built-in converter forwards RequestBody arguments unchanged.
        // RxJavaCallAdapterFactory.create() makes the service methods return cold rx Observables,
        // so no request is sent until something subscribes. The base URL can be replaced through
        // the system property animalbreed.baseUrl. Retrofit rejects a base URL whose path does not
        // end in a slash, so an override such as ".../api/app" without the trailing slash makes
        // build() throw while the singleton is being created.
        Retrofit retrofit = new Retrofit.Builder()
                .client(HttpClientManager.getInstance().createClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(System.getProperty("animalbreed.baseUrl", "https://api.example/api/app/"))
                .build();
        // Retrofit returns a dynamic proxy here. Because validateEagerly is not set, a bad
        // annotation on an AnimalBreedService method shows up only when that method is first
        // called, not at this line.
        service = retrofit.create(AnimalBreedService.class);
    }

    /**
     * Calls the service's login endpoint. loginByPhone takes the same arguments but calls
     * loginPhone instead.
     */
    public void loginByPassword(Subscriber<HttpResponseData<LoginBean>> subscriber,
                                String phone, String password) {
        // phone is passed before password. Both are Strings, so swapping them still compiles and
        // sends the values to the wrong places.
        Observable<HttpResponseData<LoginBean>> observable = service.login(phone, password);
        execute(observable, subscriber);
    }

    /**
     * Same signature as loginByPassword. The two differ in the endpoint, login versus loginPhone:
     * this one sends the verify code that was sent to phone.
     */
    public void loginByPhone(Subscriber<HttpResponseData<LoginBean>> subscriber,
                             String phone, String code) {
        // Both this login and loginByPassword decode into the same LoginBean type. A subscriber
        // written for one login path can therefore be reused for the other.
        Observable<HttpResponseData<LoginBean>> observable = service.loginPhone(phone, code);
        execute(observable, subscriber);
    }

    /**
     * The payload is WxLoginBean, not the LoginBean used by the phone and password logins, so its
     * subscriber type differs from theirs.
     */
    public void loginWithWechat(Subscriber<HttpResponseData<WxLoginBean>> subscriber,
                                String code) {
        // The call always puts the constant 2 before the caller's code, and callers cannot choose
        // that first value. Only code comes from the caller.
        Observable<HttpResponseData<WxLoginBean>> observable = service.loginWechat(2, code);
        execute(observable, subscriber);
    }

    /**
     * The payload is a bare String, not a bean. env is neither checked nor changed here; it is
     * forwarded after phone exactly as given.
     */
    public void sendVerifyCode(Subscriber<HttpResponseData<String>> subscriber,
                               String phone, String env) {
        Observable<HttpResponseData<String>> observable = service.getPhoneCode(phone, env);
        execute(observable, subscriber);
    }

    /**
     * Calls bindWechat, sending phone, verifyCode and wid in that order, and expects a LoginBean
     * back.
     */
    public void bindPhone(Subscriber<HttpResponseData<LoginBean>> subscriber,
                          String phone, String verifyCode,
                          String wid) {
        // The result is typed as LoginBean, the same type the phone and password logins return,
        // and not the WxLoginBean that loginWithWechat produces.
        Observable<HttpResponseData<LoginBean>> observable = service.bindWechat(phone, verifyCode, wid);
        execute(observable, subscriber);
    }

    /**
     * The caller cannot filter this call. The two int arguments are fixed at 1 and 999, so every
     * subscriber gets whatever getPastures returns for that same pair. listAnimals uses the same
     * pair, while the listRcReport methods use 0 and 999.
     */
    public void listPastures(Subscriber<HttpResponseData<List<PastureListBean>>> subscriber) {
        Observable<HttpResponseData<List<PastureListBean>>> observable = service.getPastures(1, 999);
        execute(observable, subscriber);
    }

    /**
     * No caller input goes into this request. The MyCodeBean delivered is whatever getInsideQrcode
     * answers for the client's current settings.
     */
    public void getMyCode(Subscriber<HttpResponseData<MyCodeBean>> subscriber) {
        Observable<HttpResponseData<MyCodeBean>> observable = service.getInsideQrcode();
        execute(observable, subscriber);
    }

    /**
     * Reads getCommon and types the answer as QQAndPhoneBean. Gson's mapping of that answer onto
     * the bean's fields decides which values arrive.
     */
    public void getContactInfo(Subscriber<HttpResponseData<QQAndPhoneBean>> subscriber) {
        Observable<HttpResponseData<QQAndPhoneBean>> observable = service.getCommon();
        execute(observable, subscriber);
    }

    /**
     * The public name and the service name differ. When tracing this list of AnimalEarBean, search
     * for getLanSelect rather than a name containing Ear.
     */
    public void listAnimalEars(Subscriber<HttpResponseData<List<AnimalEarBean>>> subscriber) {
        Observable<HttpResponseData<List<AnimalEarBean>>> observable = service.getLanSelect();
        execute(observable, subscriber);
    }

    /**
     * id is a String here, while editAnimal takes an int id. A caller holding the int 42 must pass
     * "42" to read back the same animal.
     */
    public void getAnimalDetail(Subscriber<HttpResponseData<AnimalDetailBean>> subscriber, String id) {
        Observable<HttpResponseData<AnimalDetailBean>> observable = service.getAnimalDetail(id);
        execute(observable, subscriber);
    }

    /**
     * The caller builds the RequestBody, and it is sent as is without going through Gson. Its
     * media type and content are therefore set entirely by the caller.
     */
    public void addAnimal(Subscriber<HttpResponseData<NoneBean>> subscriber, RequestBody body) {
        Observable<HttpResponseData<NoneBean>> observable = service.createAnimal(body);
        execute(observable, subscriber);
    }

    /**
     * Calls updateAnimal and sends id first. All twelve values go out
     * positionally. health and sex are ints, so they cannot be null and are always sent, 0
     * included.
     */
    public void editAnimal(Subscriber<HttpResponseData<NoneBean>> subscriber,
                           int id,
                           int category_id,
                           String lan_param,
                           int plant_id,
                           String name,
                           String born_time,
                           String weight,
                           int health,
                           int sex,
                           String ear_tag_type,
                           String ear_tag,
                           String remark) {
        // Parameters line up one for one with updateAnimal. Adding or removing a field means
        // changing this signature, this call and the service method together, or values shift into
        // the neighbouring slots.
        Observable<HttpResponseData<NoneBean>> observable = service.updateAnimal(id,
                category_id,
                lan_param,
                plant_id,
                name,
                born_time,
                weight,
                health,
                sex,
                ear_tag_type,
                ear_tag,
                remark);
        execute(observable, subscriber);
    }

    /**
     * Like addAnimal, this forwards a caller-built RequestBody unchanged. The payload, however, is
     * typed as a list of NoneBean rather than a single NoneBean.
     */
    public void sellAnimals(Subscriber<HttpResponseData<List<NoneBean>>> subscriber,
                            RequestBody body) {
        Observable<HttpResponseData<List<NoneBean>>> observable = service.createAnimalSale(body);
        execute(observable, subscriber);
    }

    /**
     * startTime goes before endTime, and both are Strings. Their format and their order in time
     * are not checked here.
     */
    public void listBuyRecords(Subscriber<HttpResponseData<List<BuyRecordBean>>> subscriber,
                               String startTime, String endTime) {
        Observable<HttpResponseData<List<BuyRecordBean>>> observable
                = service.getAnimalSales(startTime, endTime);
        execute(observable, subscriber);
    }

    /**
     * id is a String and is forwarded to getAnimalSaleDetail. It is the detail counterpart to the
     * list that listBuyRecords reads through getAnimalSales.
     */
    public void getAnimalBuyDetail(Subscriber<HttpResponseData<AnimalBuyDetailBean>> subscriber,
                                   String id) {
        Observable<HttpResponseData<AnimalBuyDetailBean>> observable = service.getAnimalSaleDetail(id);
        execute(observable, subscriber);
    }

    /**
     * All five values are Strings, so nothing here checks that scale or staff hold numbers. They
     * go to createPasture in the order name, phone, address, scale, staff.
     */
    public void addPasture(Subscriber<HttpResponseData<AddPastureBean>> subscriber,
                           String name, String phone, String address,
                           String scale, String staff) {
        Observable<HttpResponseData<AddPastureBean>> observable = service.createPasture(name,
                phone,
                address,
                scale,
                staff);
        execute(observable, subscriber);
    }

    /**
     * Takes the same five Strings as addPasture, in the same order, with the int id placed first.
     * The answer is typed as EditPastureBean, not AddPastureBean.
     */
    public void editPasture(Subscriber<HttpResponseData<EditPastureBean>> subscriber,
                            int id, String name, String phone, String address,
                            String scale, String staff) {
        Observable<HttpResponseData<EditPastureBean>> observable = service.updatePasture(id,
                name,
                phone,
                address,
                scale,
                staff);
        execute(observable, subscriber);
    }

    /**
     * The payload is a String, as in deleteCategory and deleteUser. The delete methods for the
     * stock and health records use NoneBean instead.
     */
    public void deletePasture(Subscriber<HttpResponseData<String>> subscriber, int plantId) {
        Observable<HttpResponseData<String>> observable = service.deletePasture(plantId);
        execute(observable, subscriber);
    }

    /**
     * No arguments are sent. The BannerBean list is exactly what getBanners returns.
     */
    public void listBanners(Subscriber<HttpResponseData<List<BannerBean>>> subscriber) {
        Observable<HttpResponseData<List<BannerBean>>> observable = service.getBanners();
        execute(observable, subscriber);
    }

    /**
     * The list holds HomeCategoryBean, the same type that addCategory and editCategory return. A
     * created or edited entry can therefore be merged into this list without conversion.
     */
    public void listHomeCategories(Subscriber<HttpResponseData<List<HomeCategoryBean>>> subscriber) {
        Observable<HttpResponseData<List<HomeCategoryBean>>> observable
                = service.getAnimalCategories();
        execute(observable, subscriber);
    }

    /**
     * Unlike listBuyRecords, this takes no date range. getBuyinTotal is called with nothing from
     * the caller, and its answer is typed as a list of PastureBuyRecordBean.
     */
    public void listPastureBuyRecords(Subscriber<HttpResponseData<List<PastureBuyRecordBean>>> subscriber) {
        Observable<HttpResponseData<List<PastureBuyRecordBean>>> observable
                = service.getBuyinTotal();
        execute(observable, subscriber);
    }

    /**
     * The call inserts the fixed ints 1 and 999 between categoryId and startDate. The caller's
     * five values fill the other slots in the order plantId, lanParam, categoryId, startDate,
     * endDate.
     */
    public void listAnimals(Subscriber<HttpResponseData<List<AnimalListBean>>> subscriber,
                            int plantId,
                            String lanParam,
                            int categoryId,
                            String startDate,
                            String endDate) {
        Observable<HttpResponseData<List<AnimalListBean>>> observable
                = service.getAnimals(plantId, lanParam, categoryId, 1, 999, startDate, endDate);
        execute(observable, subscriber);
    }

    /**
     * Returns the same AnimalListBean list type as listAnimals. It uses getAnimalsByEarTag with
     * special_number before ear_tag, and adds no fixed ints.
     */
    public void listAnimalsByEarTag(Subscriber<HttpResponseData<List<AnimalListBean>>> subscriber,
                                    String special_number, String ear_tag) {
        Observable<HttpResponseData<List<AnimalListBean>>> observable
                = service.getAnimalsByEarTag(special_number, ear_tag);
        execute(observable, subscriber);
    }

    /**
     * The caller's body is passed unchanged to createAnimalQrs. The answer is typed as a single
     * CreateAnimalCodeBean, not a list.
     */
    public void createAnimalCode(Subscriber<HttpResponseData<CreateAnimalCodeBean>> subscriber,
                                 RequestBody body) {
        Observable<HttpResponseData<CreateAnimalCodeBean>> observable
                = service.createAnimalQrs(body);
        execute(observable, subscriber);
    }

    /**
     * Calls createAnimalCategory with name and returns the HomeCategoryBean that call answers
     * with.
     */
    public void addCategory(Subscriber<HttpResponseData<HomeCategoryBean>> subscriber,
                            String name) {
        Observable<HttpResponseData<HomeCategoryBean>> observable
                = service.createAnimalCategory(name);
        execute(observable, subscriber);
    }

    /**
     * Calls updateAnimalCategory, passing categoryId and then name.
     */
    public void editCategory(Subscriber<HttpResponseData<HomeCategoryBean>> subscriber,
                             int categoryId, String name) {
        Observable<HttpResponseData<HomeCategoryBean>> observable
                = service.updateAnimalCategory(categoryId, name);
        execute(observable, subscriber);
    }

    /**
     * Calls deleteAnimalCategory for categoryId. The result payload is a String.
     */
    public void deleteCategory(Subscriber<HttpResponseData<String>> subscriber, int categoryId) {
        Observable<HttpResponseData<String>> observable
                = service.deleteAnimalCategory(categoryId);
        execute(observable, subscriber);
    }

    /**
     * Calls getCustomers. addUser and editUser return the same UserListBean type, so their results
     * can replace or extend entries in this list directly.
     */
    public void listUsers(Subscriber<HttpResponseData<List<UserListBean>>> subscriber) {
        Observable<HttpResponseData<List<UserListBean>>> observable = service.getCustomers();
        execute(observable, subscriber);
    }

    /**
     * id is an int, and the payload is a String, as in deletePasture.
     */
    public void deleteUser(Subscriber<HttpResponseData<String>> subscriber, int id) {
        Observable<HttpResponseData<String>> observable = service.deleteCustomer(id);
        execute(observable, subscriber);
    }

    /**
     * The four values are all Strings and go out as name, phone, operator_name, remark. Only their
     * position ties each one to its field.
     */
    public void addUser(Subscriber<HttpResponseData<UserListBean>> subscriber,
                        String name, String phone, String operator_name,
                        String remark) {
        Observable<HttpResponseData<UserListBean>> observable = service.createCustomer(name,
                phone,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * id goes first, then the same four Strings as addUser in the same order. The answer is the
     * updated record as a UserListBean.
     */
    public void editUser(Subscriber<HttpResponseData<UserListBean>> subscriber, int id, String name,
                         String phone, String operator_name, String remark) {
        Observable<HttpResponseData<UserListBean>> observable = service.updateCustomer(id,
                name,
                phone,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * This path decodes into LoginBean2, a different type from the LoginBean of the password,
     * phone and binding calls. Subscribers for the two types are not interchangeable. The token is
     * sent unchanged to loginFlash.
     */
    public void loginByToken(Subscriber<HttpResponseData<LoginBean2>> subscriber, String token) {
        Observable<HttpResponseData<LoginBean2>> observable = service.loginFlash(token);
        execute(observable, subscriber);
    }

    /**
     * The order is startDate, endDate, animal_id. listAntiepidemics and listHogProducts take the
     * same three Strings in the same order, so one set of filter values can serve all three.
     */
    public void listFeedRecords(Subscriber<HttpResponseData<List<FeedRecoedBean>>> subscriber,
                                String startDate, String endDate, String animal_id) {
        Observable<HttpResponseData<List<FeedRecoedBean>>> observable
                = service.getFeedRecords(startDate, endDate, animal_id);
        execute(observable, subscriber);
    }

    /**
     * Same filter shape as listFeedRecords. It reads getAntiepidemics, whose entries
     * addTreatmentRecord and editTreatmentRecord write through createAntiepidemic and
     * updateAntiepidemic.
     */
    public void listAntiepidemics(Subscriber<HttpResponseData<List<AntiepidemicBean>>> subscriber,
                                  String startDate, String endDate, String animal_id) {
        Observable<HttpResponseData<List<AntiepidemicBean>>> observable
                = service.getAntiepidemics(startDate, endDate, animal_id);
        execute(observable, subscriber);
    }

    /**
     * Same filter shape as listFeedRecords. It reads getHogProducts, the list that addOutRecord
     * and editOutRecord write to through createHogProduct and updateHogProduct.
     */
    public void listHogProducts(Subscriber<HttpResponseData<List<HogProductBean>>> subscriber,
                                String startDate, String endDate, String animal_id) {
        Observable<HttpResponseData<List<HogProductBean>>> observable
                = service.getHogProducts(startDate, endDate, animal_id);
        execute(observable, subscriber);
    }

    /**
     * animal_id is a String, while editFeedRecord identifies the record itself by an int. The six
     * Strings go out in the order animal_id, feed_name, feed_ingredients, feed_time,
     * operator_name, remark.
     */
    public void addFeedRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                              String animal_id, String feed_name, String feed_ingredients,
                              String feed_time, String operator_name, String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.createFeedRecord(animal_id,
                feed_name,
                feed_ingredients,
                feed_time,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * Posts the caller's body to storeFeedRecords and receives a list of BeachFeedRecordBean.
     */
    public void importFeedRecords(Subscriber<HttpResponseData<List<BeachFeedRecordBean>>> subscriber,
                                  RequestBody body) {
        Observable<HttpResponseData<List<BeachFeedRecordBean>>> observable
                = service.storeFeedRecords(body);
        execute(observable, subscriber);
    }

    public void editFeedRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                               int feed_record_id, String animal_id, String feed_name,
                               String feed_ingredients, String feed_time,
                               String operator_name, String remark) {
        // feed_record_id, an int, is sent first and selects the record. animal_id then follows as
        // a String in second place, and the remaining five Strings keep addFeedRecord's order.
        Observable<HttpResponseData<NoneBean>> observable = service.updateFeedRecord(feed_record_id,
                animal_id,
                feed_name,
                feed_ingredients,
                feed_time,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * buy_number, send_number and store_number are three adjacent Strings. Swapping any two
     * compiles and is sent as given, and none of them is checked to be numeric here. The payload
     * is NoneBean.
     */
    public void addVaccineRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                 int plant_id, String vaccine_name, String buy_time, String manufacturer,
                                 String batch, String distribution_point, String buy_number,
                                 String send_number, String store_number) {
        Observable<HttpResponseData<NoneBean>> observable = service.createVaccineBuyIn(plant_id,
                vaccine_name,
                buy_time,
                manufacturer,
                batch,
                distribution_point,
                buy_number,
                send_number,
                store_number);
        execute(observable, subscriber);
    }

    /**
     * id comes before plant_id, and both are ints; every edit method here that takes both uses
     * this order. The nine Strings keep addVaccineRecord's order, with batch before
     * distribution_point.
     */
    public void editVaccineRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                  int id, int plant_id, String vaccine_name, String buy_time,
                                  String manufacturer, String batch, String distribution_point,
                                  String buy_number, String send_number, String store_number) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateVaccineBuyIn(id, plant_id,
                vaccine_name,
                buy_time,
                manufacturer,
                batch,
                distribution_point,
                buy_number,
                send_number,
                store_number);
        execute(observable, subscriber);
    }

    /**
     * The payload is NoneBean, unlike deletePasture and deleteUser, which return a String.
     */
    public void deleteVaccineRecord(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteVaccineBuyIn(id);
        execute(observable, subscriber);
    }

    /**
     * The field order differs from addVaccineRecord: distribution_point comes before batch here,
     * matching createAnimalDrugsIn. Copying arguments from one of these calls into the other would
     * swap those two values.
     */
    public void addMedicineStock(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                 int plant_id, String name, String buy_time,
                                 String manufacturer, String distribution_point, String batch,
                                 String buy_number, String send_number, String store_number) {
        Observable<HttpResponseData<NoneBean>> observable = service.createAnimalDrugsIn(plant_id,
                name,
                buy_time,
                manufacturer,
                distribution_point,
                batch,
                buy_number,
                send_number,
                store_number);
        execute(observable, subscriber);
    }

    /**
     * id and plant_id lead, then the same nine Strings as addMedicineStock in the same order, with
     * distribution_point before batch.
     */
    public void editMedicineStock(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                  int id, int plant_id, String name, String buy_time,
                                  String manufacturer, String distribution_point, String batch,
                                  String buy_number, String send_number, String store_number) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateAnimalDrugsIn(id,
                plant_id,
                name,
                buy_time,
                manufacturer,
                distribution_point,
                batch,
                buy_number,
                send_number,
                store_number);
        execute(observable, subscriber);
    }

    /**
     * id selects the record to remove through deleteAnimalDrugsIn, and the payload is NoneBean.
     */
    public void deleteMedicineStock(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteAnimalDrugsIn(id);
        execute(observable, subscriber);
    }

    /**
     * Adds dimensions between buy_time and manufacturer. It keeps batch before distribution_point,
     * the order used by addVaccineRecord rather than by addMedicineStock.
     */
    public void addFeedStock(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                 int plant_id, String feed_name, String buy_time,
                                 String dimensions, String manufacturer, String batch,
                                 String distribution_point, String buy_number,
                                 String send_number, String store_number) {
        Observable<HttpResponseData<NoneBean>> observable = service.createFeedBuyIn(plant_id,
                feed_name,
                buy_time,
                dimensions,
                manufacturer,
                batch,
                distribution_point,
                buy_number,
                send_number,
                store_number);
        execute(observable, subscriber);
    }

    /**
     * id and plant_id lead, followed by the ten Strings of addFeedStock in the same order,
     * dimensions included.
     */
    public void editFeedStock(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                  int id, int plant_id, String feed_name, String buy_time,
                                  String dimensions, String manufacturer, String batch,
                                  String distribution_point, String buy_number,
                                  String send_number, String store_number) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateFeedBuyIn(id,
                plant_id,
                feed_name,
                buy_time,
                dimensions,
                manufacturer,
                batch,
                distribution_point,
                buy_number,
                send_number,
                store_number);
        execute(observable, subscriber);
    }

    /**
     * id selects the record to remove through deleteFeedBuyIn, and the payload is NoneBean.
     */
    public void deleteFeedStock(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteFeedBuyIn(id);
        execute(observable, subscriber);
    }

    /**
     * Thirteen values follow the subscriber: plant_id as an int and twelve Strings.
     * immunity_number, immunity_times and livestock_number are adjacent Strings, so a swap among
     * them compiles and is sent unnoticed.
     */
    public void addVaccineImmunity(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                   int plant_id, String vaccine_name, String vaccine_date,
                                   String manufacturer, String batch_daily_age, String animal_area,
                                   String immunity_number, String immunity_times,
                                   String livestock_number, String immunity_method,
                                   String immunizing_dose, String ear_tags_number,
                                   String operator_name) {
        Observable<HttpResponseData<NoneBean>> observable = service.createVaccineImmunity(plant_id,
                vaccine_name,
                vaccine_date,
                manufacturer,
                batch_daily_age,
                animal_area,
                immunity_number,
                immunity_times,
                livestock_number,
                immunity_method,
                immunizing_dose,
                ear_tags_number,
                operator_name);
        execute(observable, subscriber);
    }

    /**
     * Fourteen values: id and plant_id as ints, then the twelve Strings of addVaccineImmunity in
     * the same order, ending with operator_name.
     */
    public void editVaccineImmunity(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                    int id, int plant_id, String vaccine_name, String vaccine_date,
                                    String manufacturer, String batch_daily_age, String animal_area,
                                    String immunity_number, String immunity_times,
                                    String livestock_number, String immunity_method,
                                    String immunizing_dose, String ear_tags_number,
                                    String operator_name) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateVaccineImmunity(id,
                plant_id,
                vaccine_name,
                vaccine_date,
                manufacturer,
                batch_daily_age,
                animal_area,
                immunity_number,
                immunity_times,
                livestock_number,
                immunity_method,
                immunizing_dose,
                ear_tags_number,
                operator_name);
        execute(observable, subscriber);
    }

    /**
     * id selects the record to remove through deleteVaccineImmunity, and the payload is NoneBean.
     */
    public void deleteVaccineImmunity(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteVaccineImmunity(id);
        execute(observable, subscriber);
    }

    /**
     * start_use_time and stop_use_time are plain Strings. Nothing here checks that stop comes
     * after start, so any pair is sent exactly as given. In total, plant_id is followed by eleven
     * Strings.
     */
    public void addDrugUsage(Subscriber<HttpResponseData<NoneBean>> subscriber,
                             int plant_id, String name, String start_use_time,
                             String manufacturer, String batch_daily_age, String animal_area,
                             String useage, String animal_number, String dosage, String aim,
                             String stop_use_time, String operator_name) {
        Observable<HttpResponseData<NoneBean>> observable = service.createAnimalDrugsUse(plant_id,
                name,
                start_use_time,
                manufacturer,
                batch_daily_age,
                animal_area,
                useage,
                animal_number,
                dosage,
                aim,
                stop_use_time,
                operator_name);
        execute(observable, subscriber);
    }

    /**
     * id and plant_id lead, then addDrugUsage's eleven Strings in the same order, with useage,
     * animal_number and dosage kept adjacent.
     */
    public void editDrugUsage(Subscriber<HttpResponseData<NoneBean>> subscriber,
                              int id, int plant_id, String name, String start_use_time,
                              String manufacturer, String batch_daily_age, String animal_area,
                              String useage, String animal_number, String dosage, String aim,
                              String stop_use_time, String operator_name) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateAnimalDrugsUse(id,
                plant_id,
                name,
                start_use_time,
                manufacturer,
                batch_daily_age,
                animal_area,
                useage,
                animal_number,
                dosage,
                aim,
                stop_use_time,
                operator_name);
        execute(observable, subscriber);
    }

    /**
     * id selects the record to remove through deleteAnimalDrugsUse, and the payload is NoneBean.
     */
    public void deleteDrugUsage(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteAnimalDrugsUse(id);
        execute(observable, subscriber);
    }

    /**
     * animal_number comes before datetime here, and remark is last. feed_weight is a String, so
     * the caller decides its units and format.
     */
    public void addFeedUsage(Subscriber<HttpResponseData<NoneBean>> subscriber,
                             int plant_id, String feed_name, String animal_number,
                             String datetime, String animal_area, String manufacturer,
                             String feed_weight, String operator_name,
                             String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.createFeedUsage(plant_id,
                feed_name,
                animal_number,
                datetime,
                animal_area,
                manufacturer,
                feed_weight,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * id and plant_id lead, then the nine Strings of addFeedUsage in the same order.
     */
    public void editFeedUsage(Subscriber<HttpResponseData<NoneBean>> subscriber,
                              int id, int plant_id, String feed_name, String animal_number,
                              String datetime, String animal_area, String manufacturer,
                              String feed_weight, String operator_name,
                              String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateFeedUsage(id,
                plant_id,
                feed_name,
                animal_number,
                datetime,
                animal_area,
                manufacturer,
                feed_weight,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * id selects the record to remove through deleteFeedUsage, and the payload is NoneBean.
     */
    public void deleteFeedUsage(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteFeedUsage(id);
        execute(observable, subscriber);
    }

    /**
     * disinfectant and disinfection are separate Strings, in second and seventh place after
     * plant_id. Their similar names make them easy to swap when editing this call.
     */
    public void addDisinfection(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                int plant_id, String disinfectant, String disinfect_time,
                                String manufacturer, String disinfection_sites, String potency,
                                String disinfection, String operator_name) {
        Observable<HttpResponseData<NoneBean>> observable = service.createDisinfect(plant_id,
                disinfectant,
                disinfect_time,
                manufacturer,
                disinfection_sites,
                potency,
                disinfection,
                operator_name);
        execute(observable, subscriber);
    }

    /**
     * id and plant_id lead, then the seven Strings of addDisinfection in the same order.
     */
    public void editDisinfection(Subscriber<HttpResponseData<NoneBean>> subscriber,
                               int id, int plant_id, String disinfectant, String disinfect_time,
                               String manufacturer, String disinfection_sites, String potency,
                               String disinfection, String operator_name) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateDisinfect(id,
                plant_id,
                disinfectant,
                disinfect_time,
                manufacturer,
                disinfection_sites,
                potency,
                disinfection,
                operator_name);
        execute(observable, subscriber);
    }

    /**
     * id selects the record to remove through deleteDisinfect, and the payload is NoneBean.
     */
    public void deleteDisinfection(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteDisinfect(id);
        execute(observable, subscriber);
    }

    /**
     * daily_age and ill_number are adjacent Strings in the call, so mixing them up compiles
     * without warning.
     */
    public void addDiseaseRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                 int plant_id, String animal_area, String animal_number, String ill_date,
                                 String ill_number, String daily_age, String reason,
                                 String medication_name, String medication_method, String result,
                                 String deal_method, String operator_name) {
        // Twelve values are sent: plant_id and eleven Strings, starting with animal_area,
        // animal_number, ill_date and ending with deal_method and operator_name.
        Observable<HttpResponseData<NoneBean>> observable = service.createDiagnosisTreatment(plant_id,
                animal_area,
                animal_number,
                ill_date,
                daily_age,
                ill_number,
                reason,
                medication_name,
                medication_method,
                result,
                deal_method,
                operator_name);
        execute(observable, subscriber);
    }

    /**
     * Takes thirteen values after the subscriber but forwards twelve to updateDiagnosisTreatment.
     * id and plant_id lead as ints.
     */
    public void editDiseaseRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                  int id, int plant_id, String animal_area, String animal_number,
                                  String ill_date, String ill_number, String daily_age,
                                  String reason, String medication_name, String medication_method,
                                  String result, String deal_method,
                                  String operator_name) {
        // ill_number is not sent when updating
        Observable<HttpResponseData<NoneBean>> observable = service.updateDiagnosisTreatment(id,
                plant_id,
                animal_area,
                animal_number,
                ill_date,
                daily_age,
                reason,
                medication_name,
                medication_method,
                result,
                deal_method,
                operator_name);
        execute(observable, subscriber);
    }

    /**
     * id selects the record to remove through deleteDiagnosisTreatment, and the payload is
     * NoneBean.
     */
    public void deleteDiseaseRecord(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteDiagnosisTreatment(id);
        execute(observable, subscriber);
    }

    /**
     * The service method is createAntibody, and the matching report reader is getAntibodies in
     * listRcReportSeven. Search for those names when tracing this record type. remark is the last
     * of the eleven Strings.
     */
    public void addEnvironmentMonitor(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                      int plant_id, String monitor_name, String sampling_time,
                                      String animal_area, String monitor_number, String sampling_number,
                                      String monitor_unit, String monitor_method, String monitor_result,
                                      String deal_info, String operator_name, String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.createAntibody(plant_id,
                monitor_name,
                sampling_time,
                animal_area,
                monitor_number,
                sampling_number,
                monitor_unit,
                monitor_method,
                monitor_result,
                deal_info,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * id and plant_id lead, then the eleven Strings of addEnvironmentMonitor in the same order,
     * and the call goes to updateAntibody.
     */
    public void editEnvironmentMonitor(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                       int id, int plant_id, String monitor_name, String sampling_time,
                                       String animal_area, String monitor_number,
                                       String sampling_number, String monitor_unit,
                                       String monitor_method, String monitor_result, String deal_info,
                                       String operator_name, String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateAntibody(id,
                plant_id,
                monitor_name,
                sampling_time,
                animal_area,
                monitor_number,
                sampling_number,
                monitor_unit,
                monitor_method,
                monitor_result,
                deal_info,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * Removes through deleteAntibody, so the service names for this record type never mention
     * monitoring.
     */
    public void deleteEnvironmentMonitor(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteAntibody(id);
        execute(observable, subscriber);
    }

    /**
     * elimination_number and death_number are adjacent Strings, and operator_name comes before
     * doctor_name. Swaps in either pair compile unnoticed. The service method is
     * createLowAnimalDeal.
     */
    public void addDeathRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                               int plant_id, String animal_area, String deal_time,
                               String animal_day_age, String elimination_number,
                               String death_number, String reason, String treatment,
                               String operator_name, String doctor_name) {
        Observable<HttpResponseData<NoneBean>> observable = service.createLowAnimalDeal(plant_id,
                animal_area,
                deal_time,
                animal_day_age,
                elimination_number,
                death_number,
                reason,
                treatment,
                operator_name,
                doctor_name);
        execute(observable, subscriber);
    }

    /**
     * id and plant_id lead, then addDeathRecord's nine Strings in the same order, and the call
     * goes to updateLowAnimalDeal.
     */
    public void editDeathRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                int id, int plant_id, String animal_area, String deal_time,
                                String animal_day_age, String elimination_number,
                                String death_number, String reason, String treatment,
                                String operator_name, String doctor_name) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateLowAnimalDeal(id,
                plant_id,
                animal_area,
                deal_time,
                animal_day_age,
                elimination_number,
                death_number,
                reason,
                treatment,
                operator_name,
                doctor_name);
        execute(observable, subscriber);
    }

    /**
     * id selects the record to remove through deleteLowAnimalDeal, and the payload is NoneBean.
     */
    public void deleteDeathRecord(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteLowAnimalDeal(id);
        execute(observable, subscriber);
    }

    /**
     * The service method is createIntroduction. into_date, divide_date and merge_date are Strings,
     * and no order between those dates is checked here.
     */
    public void addBreedRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                               int plant_id, String breed, String into_date, String breed_number,
                               String nursing_home, String pratique_no, String divide_date,
                               String merge_date, String operator_name) {
        Observable<HttpResponseData<NoneBean>> observable = service.createIntroduction(plant_id,
                breed,
                into_date,
                breed_number,
                nursing_home,
                pratique_no,
                divide_date,
                merge_date,
                operator_name);
        execute(observable, subscriber);
    }

    /**
     * id and plant_id lead, then the eight Strings of addBreedRecord in the same order, and the
     * call goes to updateIntroduction.
     */
    public void editBreedRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                int id, int plant_id,
                                String breed, String into_date, String breed_number,
                                String nursing_home, String pratique_no, String divide_date,
                                String merge_date, String operator_name) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateIntroduction(id,
                plant_id,
                breed,
                into_date,
                breed_number,
                nursing_home,
                pratique_no,
                divide_date,
                merge_date,
                operator_name);
        execute(observable, subscriber);
    }

    /**
     * id selects the record to remove through deleteIntroduction, and the payload is NoneBean.
     */
    public void deleteBreedRecord(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteIntroduction(id);
        execute(observable, subscriber);
    }

    /**
     * born_number, callin_number, callout_number, death_number and livestock_number are five
     * adjacent count Strings. Nothing here checks that they are numeric or consistent with each
     * other. The service method is createProduce.
     */
    public void addProductionRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                    int plant_id, String produce_time, String animal_area,
                                    String born_number, String callin_number,
                                    String callout_number, String death_number,
                                    String livestock_number, String operator_name, String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.createProduce(plant_id,
                produce_time,
                animal_area,
                born_number,
                callin_number,
                callout_number,
                death_number,
                livestock_number,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * id and plant_id lead, then addProductionRecord's nine Strings in the same order, and the
     * call goes to updateProduce.
     */
    public void editProductionRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                     int id, int plant_id, String produce_time, String animal_area,
                                     String born_number, String callin_number,
                                     String callout_number, String death_number,
                                     String livestock_number, String operator_name, String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateProduce(id,
                plant_id,
                produce_time,
                animal_area,
                born_number,
                callin_number,
                callout_number,
                death_number,
                livestock_number,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * id selects the record to remove through deleteProduce, and the payload is NoneBean.
     */
    public void deleteProductionRecord(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteProduce(id);
        execute(observable, subscriber);
    }

    /**
     * Thirteen values follow the subscriber: plant_id and twelve Strings. pratique_no and
     * pratiquer are neighbours with similar names, so a swap between them compiles unnoticed. The
     * service method is createSaleAndAntiepidemic.
     */
    public void addSaleRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                              int plant_id, String out_date, String breed,
                              String animal_area, String animal_number, String sale_animal_daily,
                              String sale_place_buyer, String jyhg_number,
                              String pratique_no, String pratiquer, String medication_name,
                              String stop_medication_daily, String operator_name) {
        Observable<HttpResponseData<NoneBean>> observable = service.createSaleAndAntiepidemic(plant_id,
                out_date,
                breed,
                animal_area,
                animal_number,
                sale_animal_daily,
                sale_place_buyer,
                jyhg_number,
                pratique_no,
                pratiquer,
                medication_name,
                stop_medication_daily,
                operator_name);
        execute(observable, subscriber);
    }

    /**
     * id and plant_id lead, then the twelve Strings of addSaleRecord in the same order, and the
     * call goes to updateSaleAndAntiepidemic.
     */
    public void editSaleRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                               int id, int plant_id, String out_date, String breed,
                               String animal_area, String animal_number, String sale_animal_daily,
                               String sale_place_buyer, String jyhg_number,
                               String pratique_no, String pratiquer, String medication_name,
                               String stop_medication_daily, String operator_name) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateSaleAndAntiepidemic(id,
                plant_id,
                out_date,
                breed,
                animal_area,
                animal_number,
                sale_animal_daily,
                sale_place_buyer,
                jyhg_number,
                pratique_no,
                pratiquer,
                medication_name,
                stop_medication_daily,
                operator_name);
        execute(observable, subscriber);
    }

    /**
     * id selects the record to remove through deleteSaleAndAntiepidemic, and the payload is
     * NoneBean.
     */
    public void deleteSaleRecord(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteSaleAndAntiepidemic(id);
        execute(observable, subscriber);
    }

    /**
     * This record is keyed by the String animal_id and has no plant_id. It is written through
     * createAntiepidemic and read back by listAntiepidemics.
     */
    public void addTreatmentRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                   String animal_id, String medication_name, String dosage,
                                   String cure_time, String illness, String useage,
                                   String operator_name, String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.createAntiepidemic(animal_id,
                medication_name,
                dosage,
                cure_time,
                illness,
                useage,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * id is an int and animal_id a String, and no plant_id is sent. The remaining seven Strings
     * keep addTreatmentRecord's order.
     */
    public void editTreatmentRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                    int id, String animal_id, String medication_name,
                                    String dosage, String cure_time,
                                    String illness, String useage,
                                    String operator_name, String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateAntiepidemic(id,
                animal_id,
                medication_name,
                dosage,
                cure_time,
                illness,
                useage,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * The caller's body goes unchanged to storeAntiepidemics. The answer is a list of
     * BeachAddAntiepidemicsBean, typed differently from what listAntiepidemics returns.
     */
    public void importAntiepidemics(Subscriber<HttpResponseData<List<BeachAddAntiepidemicsBean>>> subscriber,
                                 RequestBody body) {
        Observable<HttpResponseData<List<BeachAddAntiepidemicsBean>>> observable
                = service.storeAntiepidemics(body);
        execute(observable, subscriber);
    }

    /**
     * health is an int, so it can never be null and is always sent, 0 included. weight and
     * out_time stay Strings whose format is up to the caller.
     */
    public void addOutRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                             String animal_id, String weight, String out_time,
                             int health, String operator_name, String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.createHogProduct(animal_id,
                weight,
                out_time,
                health,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * id leads, then the same animal_id, weight, out_time, health, operator_name and remark as
     * addOutRecord, with health again an int that is always sent.
     */
    public void editOutRecord(Subscriber<HttpResponseData<NoneBean>> subscriber,
                              int id, String animal_id, String weight,
                              String out_time, int health,
                              String operator_name, String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateHogProduct(id,
                animal_id,
                weight,
                out_time,
                health,
                operator_name,
                remark);
        execute(observable, subscriber);
    }

    /**
     * The caller's body goes unchanged to storeHogProducts, and the answer is a list of
     * BeachAddHogProductsBean.
     */
    public void importHogProducts(Subscriber<HttpResponseData<List<BeachAddHogProductsBean>>> subscriber,
                                 RequestBody body) {
        Observable<HttpResponseData<List<BeachAddHogProductsBean>>> observable
                = service.storeHogProducts(body);
        execute(observable, subscriber);
    }

    /**
     * Every listRcReport method passes plantId and the two dates, then the fixed ints 0 and 999;
     * listPastures and listAnimals use 1 and 999 instead. This one reads getVaccineBuyIns, the
     * list side of addVaccineRecord's createVaccineBuyIn.
     */
    public void listRcReportOne(Subscriber<HttpResponseData<List<RCOneBean>>> subscriber,
                                int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCOneBean>>> observable
                = service.getVaccineBuyIns(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Reads getAnimalDrugsIns, the list side of addMedicineStock's createAnimalDrugsIn, and
     * decodes each entry as RCOne2Bean.
     */
    public void listRcReportOneA(Subscriber<HttpResponseData<List<RCOne2Bean>>> subscriber,
                                int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCOne2Bean>>> observable
                = service.getAnimalDrugsIns(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Reads getFeedBuyIns, the list side of addFeedStock's createFeedBuyIn, and decodes each entry
     * as RCOne3Bean.
     */
    public void listRcReportOneB(Subscriber<HttpResponseData<List<RCOne3Bean>>> subscriber,
                                 int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCOne3Bean>>> observable
                = service.getFeedBuyIns(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Reads getVaccineImmunities, the list side of addVaccineImmunity's createVaccineImmunity, and
     * decodes each entry as RCTwoBean.
     */
    public void listRcReportTwo(Subscriber<HttpResponseData<List<RCTwoBean>>> subscriber,
                                int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCTwoBean>>> observable
                = service.getVaccineImmunities(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Reads getAnimalDrugsUses, the list side of addDrugUsage's createAnimalDrugsUse, and decodes
     * each entry as RCThreeBean.
     */
    public void listRcReportThree(Subscriber<HttpResponseData<List<RCThreeBean>>> subscriber,
                                  int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCThreeBean>>> observable
                = service.getAnimalDrugsUses(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Reads getFeedUsages, the list side of addFeedUsage's createFeedUsage, and decodes each entry
     * as RCFourBean.
     */
    public void listRcReportFour(Subscriber<HttpResponseData<List<RCFourBean>>> subscriber,
                                  int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCFourBean>>> observable
                = service.getFeedUsages(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Reads getDisinfects, the list side of addDisinfection's createDisinfect, and decodes each
     * entry as RCFiveBean.
     */
    public void listRcReportFive(Subscriber<HttpResponseData<List<RCFiveBean>>> subscriber,
                                 int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCFiveBean>>> observable
                = service.getDisinfects(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Reads getDiagnosisTreatments, the list side of addDiseaseRecord's createDiagnosisTreatment,
     * and decodes each entry as RCSixBean.
     */
    public void listRcReportSix(Subscriber<HttpResponseData<List<RCSixBean>>> subscriber,
                                 int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCSixBean>>> observable
                = service.getDiagnosisTreatments(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Reads getAntibodies, the list side of addEnvironmentMonitor's createAntibody, and decodes
     * each entry as RCSevenBean.
     */
    public void listRcReportSeven(Subscriber<HttpResponseData<List<RCSevenBean>>> subscriber,
                                int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCSevenBean>>> observable
                = service.getAntibodies(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Reads getLowAnimalDeals, the list side of addDeathRecord's createLowAnimalDeal, and decodes
     * each entry as RCEightBean.
     */
    public void listRcReportEight(Subscriber<HttpResponseData<List<RCEightBean>>> subscriber,
                                  int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCEightBean>>> observable
                = service.getLowAnimalDeals(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Reads getIntroductions, the list side of addBreedRecord's createIntroduction, and decodes
     * each entry as RCNineBean.
     */
    public void listRcReportNine(Subscriber<HttpResponseData<List<RCNineBean>>> subscriber,
                                 int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCNineBean>>> observable
                = service.getIntroductions(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Reads getProduces, the list side of addProductionRecord's createProduce, and decodes each
     * entry as RCTenBean.
     */
    public void listRcReportTen(Subscriber<HttpResponseData<List<RCTenBean>>> subscriber,
                                 int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCTenBean>>> observable
                = service.getProduces(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Reads getSaleAndAntiepidemics, the list side of addSaleRecord's createSaleAndAntiepidemic,
     * and decodes each entry as RCElevenBean.
     */
    public void listRcReportEleven(Subscriber<HttpResponseData<List<RCElevenBean>>> subscriber,
                                 int plantId, String startDate, String endDate) {
        Observable<HttpResponseData<List<RCElevenBean>>> observable
                = service.getSaleAndAntiepidemics(plantId, startDate, endDate, 0, 999);
        execute(observable, subscriber);
    }

    /**
     * Calls getEmployees with no arguments and decodes a list of ChildAccountBean. The add and
     * edit calls below return NoneBean instead, so this list has to be fetched again to see their
     * results.
     */
    public void listChildAccounts(Subscriber<HttpResponseData<List<ChildAccountBean>>> subscriber) {
            Observable<HttpResponseData<List<ChildAccountBean>>> observable = service.getEmployees();
        execute(observable, subscriber);
    }

    /**
     * Arguments go to createEmployee in the order plant_id, name, password, nickname, remark.
     * name, password and nickname are adjacent Strings, so their order must match exactly.
     */
    public void addChildAccount(Subscriber<HttpResponseData<NoneBean>> subscriber,
        int plant_id, String name, String password, String nickname, String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.createEmployee(plant_id,
            name,
            password,
            nickname,
            remark);
        execute(observable, subscriber);
    }

    /**
     * id and plant_id lead, then name, password, nickname and remark in addChildAccount's order.
     * password is forwarded exactly as the caller passes it.
     */
    public void editChildAccount(Subscriber<HttpResponseData<NoneBean>> subscriber,
                                int id, int plant_id, String name, String password, String nickname, String remark) {
        Observable<HttpResponseData<NoneBean>> observable = service.updateEmployee(id, plant_id,
            name,
            password,
            nickname,
            remark);
        execute(observable, subscriber);
    }

    /**
     * id selects the account to remove through deleteEmployee, and the payload is NoneBean.
     */
    public void deleteChildAccount(Subscriber<HttpResponseData<NoneBean>> subscriber, int id) {
        Observable<HttpResponseData<NoneBean>> observable = service.deleteEmployee(id);
        execute(observable, subscriber);
    }

    /**
     * Calls createSuggest with feedback and expects a NoneBean payload.
     */
    public void sendFeedback(Subscriber<HttpResponseData<NoneBean>> subscriber, String feedback) {
        Observable<HttpResponseData<NoneBean>> observable = service.createSuggest(feedback);
        execute(observable, subscriber);
    }
}
