/*
 * Declares the HTTP endpoints of a livestock-farm record service, so that Retrofit can turn each
 * method call into a request. Each method returns an RxJava Observable of HttpResponseData
 * wrapping the decoded payload, and no request is sent until something subscribes to it. Most
 * record types follow the same pattern of resource paths. A POST creates a record from form fields
 * or a JSON body, and a GET lists records by farm id, time window, page and page size. A PATCH to
 * "{name}/{id}" updates a record from query parameters, and a DELETE to the same path removes it.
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

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface AnimalBreedService {

    /**
     *获取手机号登录的验证码
     */
    @GET("phone/code")
    Observable<HttpResponseData<String>> getPhoneCode(@Query("phone") String phone,
                                                 @Query("env") String env);

    /**
     *通过flash token登录
     */
    @FormUrlEncoded
    @POST("user/login/flash")
    Observable<HttpResponseData<LoginBean2>> loginFlash(@Field("token") String token);

    /**
     *手机号登录
     */
    @FormUrlEncoded
    @POST("user/login/phone")
    Observable<HttpResponseData<LoginBean>> loginPhone(@Field("phone") String phone,
                                                  @Field("code") String code);

    /**
     *微信授权登录
     */
    @FormUrlEncoded
    @POST("user/login/wechat_app")
    Observable<HttpResponseData<WxLoginBean>> loginWechat(@Field("wechat_main_id") int wechat_main_id,
                                                     @Field("code") String code);

    /**
     *微信号绑定手机
     */
    @FormUrlEncoded
    @POST("user/bind/wechat_app")
    Observable<HttpResponseData<LoginBean>> bindWechat(@Field("phone") String phone,
                                                  @Field("code") String code,
                                                  @Field("wid") String wid);

    /**
     *子账号密码登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<HttpResponseData<LoginBean>> login(@Field("phone") String phone,
                                                  @Field("password") String password);


    /**
     *获取框内二维码
     *
     */
    @GET("inside_qrcode")
    Observable<HttpResponseData<MyCodeBean>> getInsideQrcode();

    /**
     *获取我的子账号列表
     *
     */
    @GET("employee")
    Observable<HttpResponseData<List<ChildAccountBean>>> getEmployees();

    /**
     *新增子账号
     *@param plant_id :所选牧场id
     *@param name :	登录名称
     *@param password :	密码
     *@param nickname: 用户昵称
     *@param remark :	备注
     */
    @FormUrlEncoded
    @POST("employee")
    Observable<HttpResponseData<NoneBean>> createEmployee(@Field("plant_id") int plant_id,
                                                   @Field("name") String name,
                                                   @Field("password") String password,
                                                   @Field("nickname") String nickname,
                                                   @Field("remark") String remark);
    /**
     *更新子账号
     *@param id :子账号id
     *@param password :	密码, sent in the form body rather than the URL
     */
    @FormUrlEncoded
    @PATCH("employee/{id}")
    Observable<HttpResponseData<NoneBean>> updateEmployee(@Path("id") int id,
                                                     @Query("plant_id") int plant_id,
                                                     @Query("name") String name,
                                                     @Field("password") String password,
                                                     @Query("nickname") String nickname,
                                                     @Query("remark") String remark);

    /**
     *删除子账号
     *@param id :子账号id
     */
    @DELETE("employee/{id}")
    Observable<HttpResponseData<NoneBean>> deleteEmployee(@Path("id") int id);

    /**
     *获取牧场列表
     */
    @GET("plant")
    Observable<HttpResponseData<List<PastureListBean>>> getPastures(@Query("page") int page,
                                                               @Query("page_size") int page_size);

    /**
     *新增牧场
     *@param name :	牧场名
     *@param phone :	手机号
     *@param address :	地址
     *@param area :	养殖占地面积
     *@param employees_num :	从业人数
     */
    @FormUrlEncoded
    @POST("plant")
    Observable<HttpResponseData<AddPastureBean>> createPasture(@Field("name") String name,
                                                          @Field("phone") String phone,
                                                          @Field("address") String address,
                                                          @Field("area") String area,
                                                          @Field("employees_num") String employees_num);

    /**
     *编辑牧场
     *@param plant_id:牧场id
     *@param name :	牧场名
     *@param phone :	手机号
     *@param address :	地址
     *@param area :	养殖占地面积
     *@param employees_num :	从业人数
     */
    @PATCH("plant/{id}")
    Observable<HttpResponseData<EditPastureBean>> updatePasture(@Path("id") int plant_id,
                                                           @Query("name") String name,
                                                           @Query("phone") String phone,
                                                           @Query("address") String address,
                                                           @Query("area") String area,
                                                           @Query("employees_num") String employees_num);

    /**
     *删除牧场
     *@param plant_id:牧场id
     */
    @DELETE("plant/{id}")
    Observable<HttpResponseData<String>> deletePasture(@Path("id") int plant_id);

    /**
     *获取购买过牧场的记录
     *
     */
    @GET("buyin_total")
    Observable<HttpResponseData<List<PastureBuyRecordBean>>> getBuyinTotal();

    /**
     *获取首页banner
     *
     */
    @GET("banner")
    Observable<HttpResponseData<List<BannerBean>>> getBanners();

    /**
     *获取首页动物分类列表
     *
     */
    @GET("animal_category")
    Observable<HttpResponseData<List<HomeCategoryBean>>> getAnimalCategories();

    /**
     *新增首页动物分类
     *@param name:分类名称
     */
    @FormUrlEncoded
    @POST("animal_category")
    Observable<HttpResponseData<HomeCategoryBean>> createAnimalCategory(@Field("name") String name);

    /**
     *修改首页动物分类名称
     *@param id:分类id
     *@param name:分类名称
     */
    @PATCH("animal_category/{id}")
    Observable<HttpResponseData<HomeCategoryBean>> updateAnimalCategory(@Path("id") int id,
                                                                   @Query("name") String name);

    /**
     *删除首页动物分类
     *@param id:分类id
     */
    @DELETE("animal_category/{id}")
    Observable<HttpResponseData<String>> deleteAnimalCategory(@Path("id") int id);

    /**
     *获取动物二维码
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("animal_qrs")
    Observable<HttpResponseData<CreateAnimalCodeBean>> createAnimalQrs(@Body RequestBody animalCodeRequest);

    /**
     *获取动物列表
     *@param plant_id:牧场id
     *@param lan_param:哪一个耳标库
     *@param category_id:分类id
     *@param page:页码
     *@param page_size:页数
     *@param start_time:开始时间
     *@param end_time:结束时间
     */
    @GET("animal")
    Observable<HttpResponseData<List<AnimalListBean>>> getAnimals(@Query("plant_id") int plant_id,
                                                             @Query("lan_param") String lan_param,
                                                             @Query("category_id") int category_id,
                                                             @Query("page") int page,
                                                             @Query("page_size") int page_size,
                                                             @Query("start_time") String start_time,
                                                             @Query("end_time") String end_time
    );

    /**
     *获取动物列表(通过耳标)
     *@param special_number:无耳标编码
     */
    @GET("animal")
    Observable<HttpResponseData<List<AnimalListBean>>> getAnimalsByEarTag(@Query("special_number") String special_number,
                                                                     @Query("ear_tag") String ear_tag
    );


    /**
     *创建动物
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("animal")
    Observable<HttpResponseData<NoneBean>> createAnimal(@Body RequestBody animalRequest);


    /**
     *编辑动物
     *@param id:动物自主id
     *@param plant_id:牧场id
     *@param lan_param:哪一个耳标库
     *@param category_id:分类id
     *@param name:名称
     *@param born_time:出生日期
     *@param weight:体重
     *@param health:健康状态
     *@param sex:性别
     *@param ear_tag_type:耳标类型
     *@param ear_tag:耳标编码
     *@param remark:备注
     */
    @PATCH("animal/{id}")
    Observable<HttpResponseData<NoneBean>> updateAnimal(@Path("id") int id,
                                                               @Query("category_id") int category_id,
                                                               @Query("lan_param") String lan_param,
                                                               @Query("plant_id") int plant_id,
                                                               @Query("name") String name,
                                                               @Query("born_time") String born_time,
                                                               @Query("weight") String weight,
                                                               @Query("health") int health,
                                                               @Query("sex") int sex,
                                                               @Query("ear_tag_type") String ear_tag_type,
                                                               @Query("ear_tag") String ear_tag,
                                                               @Query("remark") String remark);


    /**
     *获取耳标库
     */
    @GET("lan/select")
    Observable<HttpResponseData<List<AnimalEarBean>>> getLanSelect();

    /**
     *获取动物详情
     *@param id:动物自主id
     */
    @GET("animal_detail/{id}")
    Observable<HttpResponseData<AnimalDetailBean>> getAnimalDetail(@Path("id") String id);

    /**
     *获取喂养记录
     *@param start_time:开始时间
     *@param end_time:结束时间
     *@param animal_id:动物自主id
     */
    @GET("feed_record")
    Observable<HttpResponseData<List<FeedRecoedBean>>> getFeedRecords(@Query("start_time") String start_time,
                                                                 @Query("end_time") String end_time,
                                                                 @Query("animal_id") String animal_id);
    /**
     *新增喂养记录
     *@param animal_id:动物自主id
     * @param feed_name:饲喂产品名称
     * @param feed_ingredients:饲喂成分
     * @param feed_time:饲喂时间
     * @param operator_name:操作人员名称
     * @param remark:备注
     */
    @FormUrlEncoded
    @POST("feed_record")
    Observable<HttpResponseData<NoneBean>> createFeedRecord(@Field("animal_id") String animal_id,
                                                       @Field("feed_name") String feed_name,
                                                       @Field("feed_ingredients") String feed_ingredients,
                                                       @Field("feed_time") String feed_time,
                                                       @Field("operator_name") String operator_name,
                                                       @Field("remark") String remark);

    /**
     *更新喂养记录
     *@param feed_record_id:喂养记录自编号
     * @param animal_id:动物自主id
     * @param feed_name:饲喂产品名称
     * @param feed_ingredients:饲喂成分
     * @param feed_time:饲喂时间
     * @param operator_name:操作人员名称
     * @param remark:备注
     */
    @PATCH("feed_record/{feed_record_id}")
    Observable<HttpResponseData<NoneBean>> updateFeedRecord(@Path("feed_record_id") int feed_record_id,
                                                       @Query("animal_id") String animal_id,
                                                       @Query("feed_name") String feed_name,
                                                       @Query("feed_ingredients") String feed_ingredients,
                                                       @Query("feed_time") String feed_time,
                                                       @Query("operator_name") String operator_name,
                                                       @Query("remark") String remark);
    /**
     *拍照保存喂养记录
     *@param feed_records:喂养记录数组
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("feed_records/store")
    Observable<HttpResponseData<List<BeachFeedRecordBean>>> storeFeedRecords(@Body RequestBody feed_records);

    /**
     *获取防疫记录
     *@param start_time:开始时间
     *@param end_time:结束时间
     *@param animal_id:动物自主id
     */
    @GET("antiepidemic")
    Observable<HttpResponseData<List<AntiepidemicBean>>> getAntiepidemics(@Query("start_time") String start_time,
                                                                     @Query("end_time") String end_time,
                                                                     @Query("animal_id") String animal_id);

    /**
     *新增防疫记录
     *@param animal_id:动物自主id
     * @param medication_name:药品名称
     * @param dosage:用量
     * @param cure_time:日期
     * @param illness:发生的病
     * @param useage:用途
     * @param operator_name:操作人员名称
     * @param remark:备注
     */
    @FormUrlEncoded
    @POST("antiepidemic")
    Observable<HttpResponseData<NoneBean>> createAntiepidemic(@Field("animal_id") String animal_id,
                                                     @Field("medication_name") String medication_name,
                                                     @Field("dosage") String dosage,
                                                     @Field("cure_time") String cure_time,
                                                     @Field("illness") String illness,
                                                     @Field("useage") String useage,
                                                     @Field("operator_name") String operator_name,
                                                     @Field("remark") String remark);
    /**
     *拍照保存防疫记录
     *@param antiepidemic_sales:防疫数据
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("antiepidemics/store")
    Observable<HttpResponseData<List<BeachAddAntiepidemicsBean>>> storeAntiepidemics(@Body RequestBody antiepidemic_sales);

    /**
     *更新防疫记录
     *@param id:防疫记录id
     *@param animal_id:动物自主id
     *@param medication_name:药品名称
     *@param dosage:用量
     *@param cure_time:日期
     *@param illness:发生的病
     *@param useage:用途
     *@param operator_name:操作人员名称
     *@param remark:备注
     */
    @PATCH("antiepidemic/{id}")
    Observable<HttpResponseData<NoneBean>> updateAntiepidemic(@Path("id") int id,
                                                     @Query("animal_id") String animal_id,
                                                     @Query("medication_name") String medication_name,
                                                     @Query("dosage") String dosage,
                                                     @Query("cure_time") String cure_time,
                                                     @Query("illness") String illness,
                                                     @Query("useage") String useage,
                                                     @Query("operator_name") String operator_name,
                                                     @Query("remark") String remark);


    /**
     * 获取猪头/肉品记录
     */
    @GET("hog_product")
    Observable<HttpResponseData<List<HogProductBean>>> getHogProducts(@Query("start_time") String start_time,
                                                               @Query("end_time") String end_time,
                                                               @Query("animal_id") String animal_id);

    /**
     *新增猪肉/猪头记录
     *@param animal_id:动物自主id
     * @param weight:重量
     * @param out_time:出栏时间
     * @param health:健康状态
     * @param operator_name:操作人员名称
     * @param remark:备注
     */
    @FormUrlEncoded
    @POST("hog_product")
    Observable<HttpResponseData<NoneBean>> createHogProduct(@Field("animal_id") String animal_id,
                                                       @Field("weight") String weight,
                                                       @Field("out_time") String out_time,
                                                       @Field("health") int health,
                                                       @Field("operator_name") String operator_name,
                                                       @Field("remark") String remark);

    /**
     *更新猪肉/猪头记录
     *@param id:自编号
     *@param animal_id:动物自主id
     * @param weight:重量
     * @param out_time:出栏时间
     * @param health:健康状态
     * @param operator_name:操作人员名称
     * @param remark:备注
     */
    @PATCH("hog_product/{id}")
    Observable<HttpResponseData<NoneBean>> updateHogProduct(@Path("id") int id,
                                                       @Query("animal_id") String animal_id,
                                                       @Query("weight") String weight,
                                                       @Query("out_time") String out_time,
                                                       @Query("health") int health,
                                                       @Query("operator_name") String operator_name,
                                                       @Query("remark") String remark);

    /**
     *拍照保存猪肉/猪头记录
     *@param hog_product_sales:猪肉/猪头数据
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("hog_products/store")
    Observable<HttpResponseData<List<BeachAddHogProductsBean>>> storeHogProducts(@Body RequestBody hog_product_sales);

    /**
     *新增免疫工作计划
     *@param plant_id:牧场id
     * @param vaccine_name:疫苗名称
     * @param vaccine_date:接种日期
     * @param manufacturer:生产厂家
     * @param batch_daily_age:生产批号或日龄
     * @param animal_area:	被免疫的畜禽的饲养圈舍
     * @param immunity_number:免疫数量(只)
     * @param immunity_times:免疫次数
     * @param livestock_number:有免疫的畜禽耳标编码数量
     * @param immunity_method:免疫方法
     * @param immunizing_dose:免疫剂量
     * @param ear_tags_number:无免疫的畜禽耳标编码数量
     * @param operator_name:操作人员名称
     */
    @FormUrlEncoded
    @POST("vaccine_immunity")
    Observable<HttpResponseData<NoneBean>> createVaccineImmunity(@Field("plant_id") int plant_id,
                                                            @Field("vaccine_name") String vaccine_name,
                                                            @Field("vaccine_date") String vaccine_date,
                                                            @Field("manufacturer") String manufacturer,
                                                            @Field("batch_daily_age") String batch_daily_age,
                                                            @Field("animal_area") String animal_area,
                                                            @Field("immunity_number") String immunity_number,
                                                            @Field("immunity_times") String immunity_times,
                                                            @Field("livestock_number") String livestock_number,
                                                            @Field("immunity_method") String immunity_method,
                                                            @Field("immunizing_dose") String immunizing_dose,
                                                            @Field("ear_tags_number") String ear_tags_number,
                                                            @Field("operator_name") String operator_name);

    /**
     *获取免疫工作计划
     *@param start_time:起始时间
     *@param end_time:结束时间
     */
    @GET("vaccine_immunity")
    Observable<HttpResponseData<List<RCTwoBean>>> getVaccineImmunities(@Query("plant_id") int plant_id,
                                                                  @Query("start_time") String start_time,
                                                                  @Query("end_time") String end_time,
                                                                  @Query("page") int page,
                                                                  @Query("page_size") int page_size);
    /**
     *更新免疫工作计划
     *@param id：免疫工作计划自编号
     *@param plant_id:牧场id
     * @param vaccine_name:疫苗名称
     * @param vaccine_date:接种日期
     * @param manufacturer:生产厂家
     * @param batch_daily_age:生产批号或日龄
     * @param animal_area:	被免疫的畜禽的饲养圈舍
     * @param immunity_number:免疫数量(只)
     * @param immunity_times:免疫次数
     * @param livestock_number:有免疫的畜禽耳标编码数量
     * @param immunity_method:免疫方法
     * @param immunizing_dose:免疫剂量
     * @param ear_tags_number:无免疫的畜禽耳标编码数量
     * @param operator_name:操作人员名称
     */

    @PATCH("vaccine_immunity/{id}")
    Observable<HttpResponseData<NoneBean>> updateVaccineImmunity(@Path("id") int id,
                                                            @Query("plant_id") int plant_id,
                                                            @Query("vaccine_name") String vaccine_name,
                                                            @Query("vaccine_date") String vaccine_date,
                                                            @Query("manufacturer") String manufacturer,
                                                            @Query("batch_daily_age") String batch_daily_age,
                                                            @Query("animal_area") String animal_area,
                                                            @Query("immunity_number") String immunity_number,
                                                            @Query("immunity_times") String immunity_times,
                                                            @Query("livestock_number") String livestock_number,
                                                            @Query("immunity_method") String immunity_method,
                                                            @Query("immunizing_dose") String immunizing_dose,
                                                            @Query("ear_tags_number") String ear_tags_number,
                                                            @Query("operator_name") String operator_name);
    /**
     *删除免疫工作计划
     *@param id：免疫工作计划自编号
     */
    @DELETE("vaccine_immunity/{id}")
    Observable<HttpResponseData<NoneBean>> deleteVaccineImmunity(@Path("id") int id);

    /**
     *新增诊疗记录
     *@param plant_id:牧场id
     * @param animal_area:圈舍号
     * @param animal_number:发病动物耳标编码
     * @param ill_date:发病日期
     * @param daily_age:发病日龄
     * @param reason:发病原因
     * @param medication_name:用药药名
     * @param medication_method:用药方法
     * @param result:诊断结果
     * @param deal_method:处理方法
     * @param operator_name:操作人员名称
     */
    @FormUrlEncoded
    @POST("diagnosis_treatment")
    Observable<HttpResponseData<NoneBean>> createDiagnosisTreatment(@Field("plant_id") int plant_id,
                                                               @Field("animal_area") String animal_area,
                                                               @Field("animal_number") String animal_number,
                                                               @Field("ill_date") String ill_date,
                                                               @Field("daily_age") String daily_age,
                                                               @Field("ill_number") String ill_number,
                                                               @Field("reason") String reason,
                                                               @Field("medication_name") String medication_name,
                                                               @Field("medication_method") String medication_method,
                                                               @Field("result") String result,
                                                               @Field("deal_method") String deal_method,
                                                               @Field("operator_name") String operator_name);

    /**
     *获取诊疗记录
     *@param plant_id:牧场id
     * @param start_time:起始时间
     * @param end_time:结束时间
     * @param page:页码
     * @param page_size:页数
     */
    @GET("diagnosis_treatment")
    Observable<HttpResponseData<List<RCSixBean>>> getDiagnosisTreatments(@Query("plant_id") int plant_id,
                                                                    @Query("start_time") String start_time,
                                                                    @Query("end_time") String end_time,
                                                                    @Query("page") int page,
                                                                    @Query("page_size") int page_size);

    /**
     *更新诊疗记录
     *@param id:诊疗记录自编号
     *@param plant_id:牧场id
     * @param animal_area:圈舍号
     * @param animal_number:发病动物耳标编码
     * @param ill_date:发病日期
     * @param daily_age:发病日龄
     * @param reason:发病原因
     * @param medication_name:用药药名
     * @param medication_method:用药方法
     * @param result:诊断结果
     * @param deal_method:处理方法
     * @param operator_name:操作人员名称
     */
    @PATCH("diagnosis_treatment/{id}")
    Observable<HttpResponseData<NoneBean>> updateDiagnosisTreatment(@Path("id") int id,
                                                                   @Query("plant_id") int plant_id,
                                                                   @Query("animal_area") String animal_area,
                                                                   @Query("animal_number") String animal_number,
                                                                   @Query("ill_date") String ill_date,
                                                                   @Query("daily_age") String daily_age,
                                                                   @Query("reason") String reason,
                                                                   @Query("medication_name") String medication_name,
                                                                   @Query("medication_method") String medication_method,
                                                                   @Query("result") String result,
                                                                   @Query("deal_method") String deal_method,
                                                                   @Query("operator_name") String operator_name);
    /**
     *删除诊疗记录
     *@param id:诊疗记录自编号
     */
    @DELETE("diagnosis_treatment/{id}")
    Observable<HttpResponseData<NoneBean>> deleteDiagnosisTreatment(@Path("id") int id);

    /**
     *新增低龄动物处理
     *@param plant_id:牧场id
     * @param animal_area:被诊疗的畜禽的饲养圈舍
     * @param deal_time:处理时间
     * @param animal_day_age:病死畜禽日龄
     * @param elimination_number:淘汰数量(只)
     * @param death_number:死亡数量(只)
     * @param reason:病因
     * @param treatment:处理方式
     * @param operator_name:操作人员姓名
     * @param doctor_name:防疫员(兽医)姓名
     */
    @FormUrlEncoded
    @POST("low_animal_deal")
    Observable<HttpResponseData<NoneBean>> createLowAnimalDeal(@Field("plant_id") int plant_id,
                                                          @Field("animal_area") String animal_area,
                                                          @Field("deal_time") String deal_time,
                                                          @Field("animal_day_age") String animal_day_age,
                                                          @Field("elimination_number") String elimination_number,
                                                          @Field("death_number") String death_number,
                                                          @Field("reason") String reason,
                                                          @Field("treatment") String treatment,
                                                          @Field("operator_name") String operator_name,
                                                          @Field("doctor_name") String doctor_name);

    /**
     *获取低龄动物处理记录
     *@param plant_id:牧场id
     * @param start_time:起始时间
     * @param end_time:结束时间
     * @param page:页码
     * @param page_size:页数
     */
    @GET("low_animal_deal")
    Observable<HttpResponseData<List<RCEightBean>>> getLowAnimalDeals(@Query("plant_id") int plant_id,
                                                                  @Query("start_time") String start_time,
                                                                  @Query("end_time") String end_time,
                                                                  @Query("page") int page,
                                                                  @Query("page_size") int page_size);

    /**
     *更新低龄动物处理记录
     *@param id:低龄动物处理记录自编号
     *@param plant_id:牧场id
     * @param animal_day_age:病死畜禽日龄
     * @param deal_time:处理时间
     * @param animal_area:被诊疗的畜禽的饲养圈舍
     * @param elimination_number:淘汰数量(只)
     * @param death_number:死亡数量(只)
     * @param reason:病因
     * @param treatment:处理方式
     * @param operator_name:操作人员姓名
     * @param doctor_name:防疫员(兽医)姓名
     */
    @PATCH("low_animal_deal/{id}")
    Observable<HttpResponseData<NoneBean>> updateLowAnimalDeal(@Path("id") int id,
                                                              @Query("plant_id") int plant_id,
                                                              @Query("animal_area") String animal_area,
                                                              @Query("deal_time") String deal_time,
                                                              @Query("animal_day_age") String animal_day_age,
                                                              @Query("elimination_number") String elimination_number,
                                                              @Query("death_number") String death_number,
                                                              @Query("reason") String reason,
                                                              @Query("treatment") String treatment,
                                                              @Query("operator_name") String operator_name,
                                                              @Query("doctor_name") String doctor_name);
    /**
     *删除低龄动物处理记录
     *@param id:低龄动物处理记录自编号
     */
    @DELETE("low_animal_deal/{id}")
    Observable<HttpResponseData<NoneBean>> deleteLowAnimalDeal(@Path("id") int id);
    /**
     *新增动物监测情况
     *@param plant_id:牧场id
     * @param monitor_name:监测项目名称
     * @param sampling_time:采样时间
     * @param animal_area:被诊疗的畜禽的饲养圈舍
     * @param monitor_number:检测动物数量(只)
     * @param sampling_number:采样数量(只)
     * @param monitor_unit:检测单位
     * @param monitor_method:检测方法
     * @param monitor_result:检测结果
     * @param deal_info:处理情况
     * @param operator_name:操作人员姓名
     * @param remark:备注
     */
    @FormUrlEncoded
    @POST("antibody")
    Observable<HttpResponseData<NoneBean>> createAntibody(@Field("plant_id") int plant_id,
                                                     @Field("monitor_name") String monitor_name,
                                                     @Field("sampling_time") String sampling_time,
                                                     @Field("animal_area") String animal_area,
                                                     @Field("monitor_number") String monitor_number,
                                                     @Field("sampling_number") String sampling_number,
                                                     @Field("monitor_unit") String monitor_unit,
                                                     @Field("monitor_method") String monitor_method,
                                                     @Field("monitor_result") String monitor_result,
                                                     @Field("deal_info") String deal_info,
                                                     @Field("operator_name") String operator_name,
                                                     @Field("remark") String remark);

    /**
     *获取监测记录
     *@param plant_id:牧场id
     * @param start_time:起始时间
     * @param end_time:结束时间
     * @param page:页码
     * @param page_size:页数
     */
    @GET("antibody")
    Observable<HttpResponseData<List<RCSevenBean>>> getAntibodies(@Query("plant_id") int plant_id,
                                                         @Query("start_time") String start_time,
                                                         @Query("end_time") String end_time,
                                                         @Query("page") int page,
                                                         @Query("page_size") int page_size);

    /**
     *更新监测记录
     *@param id:监测记录自编号
     *@param plant_id:牧场id
     * @param monitor_name:监测项目名称
     * @param sampling_time:采样时间
     * @param animal_area:被诊疗的畜禽的饲养圈舍
     * @param monitor_number:检测动物数量(只)
     * @param sampling_number:采样数量(只)
     * @param monitor_unit:检测单位
     * @param monitor_method:检测方法
     * @param monitor_result:检测结果
     * @param deal_info:处理情况
     * @param operator_name:操作人员姓名
     * @param remark:备注
     */
    @PATCH("antibody/{id}")
    Observable<HttpResponseData<NoneBean>> updateAntibody(@Path("id") int id,
                                                     @Query("plant_id") int plant_id,
                                                     @Query("monitor_name") String monitor_name,
                                                     @Query("sampling_time") String sampling_time,
                                                     @Query("animal_area") String animal_area,
                                                     @Query("monitor_number") String monitor_number,
                                                     @Query("sampling_number") String sampling_number,
                                                     @Query("monitor_unit") String monitor_unit,
                                                     @Query("monitor_method") String monitor_method,
                                                     @Query("monitor_result") String monitor_result,
                                                     @Query("deal_info") String deal_info,
                                                     @Query("operator_name") String operator_name,
                                                     @Query("remark") String remark);

    /**
     *删除监测记录
     *@param id:监测记录自编号
     */
    @DELETE("antibody/{id}")

    Observable<HttpResponseData<NoneBean>> deleteAntibody(@Path("id") int id);
    /**
     *新增动物防疫与消毒
     *@param plant_id:牧场id
     * @param disinfectant:消毒剂
     * @param disinfect_time:消毒日期
     * @param manufacturer:生产厂家
     * @param disinfection_sites:消毒部位
     * @param potency:效价
     * @param disinfection:预防消毒或防疫或消毒
     * @param operator_name:操作人员名称
     */
    @FormUrlEncoded
    @POST("disinfect")
    Observable<HttpResponseData<NoneBean>> createDisinfect(@Field("plant_id") int plant_id,
                                                      @Field("disinfectant") String disinfectant,
                                                      @Field("disinfect_time") String disinfect_time,
                                                      @Field("manufacturer") String manufacturer,
                                                      @Field("disinfection_sites") String disinfection_sites,
                                                      @Field("potency") String potency,
                                                      @Field("disinfection") String disinfection,
                                                      @Field("operator_name") String operator_name);

    /**
     *获取消毒记录
     *@param plant_id:牧场id
     * @param start_time:起始时间
     * @param end_time:结束时间
     * @param page:页码
     * @param page_size:页数
     */
    @GET("disinfect")
    Observable<HttpResponseData<List<RCFiveBean>>> getDisinfects(@Query("plant_id") int plant_id,
                                                        @Query("start_time") String start_time,
                                                        @Query("end_time") String end_time,
                                                        @Query("page") int page,
                                                        @Query("page_size") int page_size);

    /**
     *更新消毒记录
     *@param id:消毒记录自编号
     *@param plant_id:牧场id
     * @param disinfectant:消毒剂
     * @param disinfect_time:消毒日期
     * @param manufacturer:生产厂家
     * @param disinfection_sites:消毒部位
     * @param potency:效价
     * @param disinfection:预防消毒或防疫或消毒
     * @param operator_name:操作人员名称
     */
    @PATCH("disinfect/{id}")
    Observable<HttpResponseData<NoneBean>> updateDisinfect(@Path("id") int id,
                                                      @Query("plant_id") int plant_id,
                                                      @Query("disinfectant") String disinfectant,
                                                      @Query("disinfect_time") String disinfect_time,
                                                      @Query("manufacturer") String manufacturer,
                                                      @Query("disinfection_sites") String disinfection_sites,
                                                      @Query("potency") String potency,
                                                      @Query("disinfection") String disinfection,
                                                      @Query("operator_name") String operator_name);
    /**
     *删除消毒记录
     *@param id:消毒记录自编号
     */
    @DELETE("disinfect/{id}")
    Observable<HttpResponseData<NoneBean>> deleteDisinfect(@Path("id") int id);
    /**
     *新增疫苗购领记录
     */
    @FormUrlEncoded
    @POST("vaccine_buy_in")
    Observable<HttpResponseData<NoneBean>> createVaccineBuyIn(@Field("plant_id") int plant_id,
                                                              @Field("vaccine_name") String vaccine_name,
                                                              @Field("buy_time") String buy_time,
                                                              @Field("manufacturer") String manufacturer,
                                                              @Field("batch") String batch,
                                                              @Field("distribution_point") String distribution_point,
                                                              @Field("buy_number") String buy_number,
                                                              @Field("send_number") String send_number,
                                                              @Field("store_number") String store_number);

    /**
     *获取疫苗购领记录
     */
    @GET("vaccine_buy_in")
    Observable<HttpResponseData<List<RCOneBean>>> getVaccineBuyIns(@Query("plant_id") int plant_id,
                                                                  @Query("start_time") String start_time,
                                                                  @Query("end_time") String end_time,
                                                                  @Query("page") int page,
                                                                  @Query("page_size") int page_size);

    /**
     *更新疫苗购领记录
     */
    @PATCH("vaccine_buy_in/{id}")
    Observable<HttpResponseData<NoneBean>> updateVaccineBuyIn(@Path("id") int id,
                                                              @Query("plant_id") int plant_id,
                                                              @Query("vaccine_name") String vaccine_name,
                                                              @Query("buy_time") String buy_time,
                                                              @Query("manufacturer") String manufacturer,
                                                              @Query("batch") String batch,
                                                              @Query("distribution_point") String distribution_point,
                                                              @Query("buy_number") String buy_number,
                                                              @Query("send_number") String send_number,
                                                              @Query("store_number") String store_number);

    /**
     *删除疫苗购领记录
     */
    @DELETE("vaccine_buy_in/{id}")
    Observable<HttpResponseData<NoneBean>> deleteVaccineBuyIn(@Path("id") int id);

    /**
     *新增动物免疫用药入库
     *@param plant_id:牧场id
     * @param name:疫苗名称
     * @param buy_time:购入日期
     * @param manufacturer:生产厂家
     * @param distribution_point:配送点
     * @param batch:批次
     * @param buy_number:购入数量
     * @param send_number:配送数量
     * @param store_number:存储数量
     */
    @FormUrlEncoded
    @POST("animal_drugs_in")
    Observable<HttpResponseData<NoneBean>> createAnimalDrugsIn(@Field("plant_id") int plant_id,
                                                          @Field("name") String name,
                                                          @Field("buy_time") String buy_time,
                                                          @Field("manufacturer") String manufacturer,
                                                          @Field("distribution_point") String distribution_point,
                                                          @Field("batch") String batch,
                                                          @Field("buy_number") String buy_number,
                                                          @Field("send_number") String send_number,
                                                          @Field("store_number") String store_number);

    /**
     *获取用药入库记录
     *@param plant_id:牧场id
     * @param start_time:起始时间
     * @param end_time:结束时间
     * @param page:页码
     * @param page_size:页数
     */
    @GET("animal_drugs_in")
    Observable<HttpResponseData<List<RCOne2Bean>>> getAnimalDrugsIns(@Query("plant_id") int plant_id,
                                                            @Query("start_time") String start_time,
                                                            @Query("end_time") String end_time,
                                                            @Query("page") int page,
                                                            @Query("page_size") int page_size);

    /**
     *更新用药入库记录
     *@param id:用药入库记录自编号
     *@param plant_id:牧场id
     * @param name:疫苗名称
     * @param buy_time:购入日期
     * @param manufacturer:生产厂家
     * @param distribution_point:配送点
     * @param batch:批次
     * @param buy_number:购入数量
     * @param send_number:配送数量
     * @param store_number:存储数量
     */
    @PATCH("animal_drugs_in/{id}")
    Observable<HttpResponseData<NoneBean>> updateAnimalDrugsIn(@Path("id") int id,
                                                          @Query("plant_id") int plant_id,
                                                          @Query("name") String name,
                                                          @Query("buy_time") String buy_time,
                                                          @Query("manufacturer") String manufacturer,
                                                          @Query("distribution_point") String distribution_point,
                                                          @Query("batch") String batch,
                                                          @Query("buy_number") String buy_number,
                                                          @Query("send_number") String send_number,
                                                          @Query("store_number") String store_number);
    /**
     *删除用药入库记录
     *@param id:用药入库记录自编号
     */
    @DELETE("animal_drugs_in/{id}")
    Observable<HttpResponseData<NoneBean>> deleteAnimalDrugsIn(@Path("id") int id);

    /**
     *新增动物免疫用药使用
     *@param plant_id:牧场id
     * @param name:疫苗名称
     * @param start_use_time:开始日期
     * @param manufacturer:生产厂家/批号
     * @param batch_daily_age:批号/日龄
     * @param animal_area:饲养圈舍
     * @param useage:用途
     * @param animal_number:动物数量
     * @param dosage:用量
     * @param aim:目的
     * @param stop_use_time:停用日期
     * @param operator_name:操作人员姓名
     */
    @FormUrlEncoded
    @POST("animal_drugs_use")
    Observable<HttpResponseData<NoneBean>> createAnimalDrugsUse(@Field("plant_id") int plant_id,
                                                           @Field("name") String name,
                                                           @Field("start_use_time") String start_use_time,
                                                           @Field("manufacturer") String manufacturer,
                                                           @Field("batch_daily_age") String batch_daily_age,
                                                           @Field("animal_area") String animal_area,
                                                           @Field("useage") String useage,
                                                           @Field("animal_number") String animal_number,
                                                           @Field("dosage") String dosage,
                                                           @Field("aim") String aim,
                                                           @Field("stop_use_time") String stop_use_time,
                                                           @Field("operator_name") String operator_name);

    /**
     *获取用药使用记录
     *@param plant_id:牧场id
     * @param start_time:起始时间
     * @param end_time:结束时间
     * @param page:页码
     * @param page_size:页数
     */
    @GET("animal_drugs_use")
    Observable<HttpResponseData<List<RCThreeBean>>> getAnimalDrugsUses(@Query("plant_id") int plant_id,
                                                              @Query("start_time") String start_time,
                                                              @Query("end_time") String end_time,
                                                              @Query("page") int page,
                                                              @Query("page_size") int page_size);

    /**
     *更新用药使用记录
     *@param id:用药使用记录自编号
     *@param plant_id:牧场id
     * @param name:疫苗名称
     * @param start_use_time:开始日期
     * @param manufacturer:生产厂家/批号
     * @param batch_daily_age:批号/日龄
     * @param animal_area:饲养圈舍
     * @param useage:用途
     * @param animal_number:动物数量
     * @param dosage:用量
     * @param aim:目的
     * @param stop_use_time:停用日期
     * @param operator_name:操作人员姓名
     */
    @PATCH("animal_drugs_use/{id}")
    Observable<HttpResponseData<NoneBean>> updateAnimalDrugsUse(@Path("id") int id,
                                                           @Query("plant_id") int plant_id,
                                                           @Query("name") String name,
                                                           @Query("start_use_time") String start_use_time,
                                                           @Query("manufacturer") String manufacturer,
                                                           @Query("batch_daily_age") String batch_daily_age,
                                                           @Query("animal_area") String animal_area,
                                                           @Query("useage") String useage,
                                                           @Query("animal_number") String animal_number,
                                                           @Query("dosage") String dosage,
                                                           @Query("aim") String aim,
                                                           @Query("stop_use_time") String stop_use_time,
                                                           @Query("operator_name") String operator_name);
    /**
     *删除用药使用记录
     *@param id:用药使用记录自编号
     */
    @DELETE("animal_drugs_use/{id}")
    Observable<HttpResponseData<NoneBean>> deleteAnimalDrugsUse(@Path("id") int id);
    /**
     *新增饲料购入记录
     *@param plant_id:牧场id
     * @param feed_name:饲料名称
     * @param buy_time:购入日期
     * @param dimensions:规格
     * @param manufacturer:生产厂家
     * @param batch:批次
     * @param distribution_point:配送点
     * @param buy_number:购入数量
     * @param send_number:配送数量
     * @param store_number:存储数量
     */
    @FormUrlEncoded
    @POST("feed_buy_in")
    Observable<HttpResponseData<NoneBean>> createFeedBuyIn(@Field("plant_id") int plant_id,
                                                      @Field("feed_name") String feed_name,
                                                      @Field("buy_time") String buy_time,
                                                      @Field("dimensions") String dimensions,
                                                      @Field("manufacturer") String manufacturer,
                                                      @Field("batch") String batch,
                                                      @Field("distribution_point") String distribution_point,
                                                      @Field("buy_number") String buy_number,
                                                      @Field("send_number") String send_number,
                                                      @Field("store_number") String store_number);

    /**
     *获取饲料购入记录
     *@param plant_id:牧场id
     * @param start_time:起始时间
     * @param end_time:结束时间
     * @param page:页码
     * @param page_size:页数
     */
    @GET("feed_buy_in")
    Observable<HttpResponseData<List<RCOne3Bean>>> getFeedBuyIns(@Query("plant_id") int plant_id,
                                                            @Query("start_time") String start_time,
                                                            @Query("end_time") String end_time,
                                                            @Query("page") int page,
                                                            @Query("page_size") int page_size);

    /**
     *更新饲料购入记录
     *@param id:饲料购入记录自编号
     *@param plant_id:牧场id
     * @param feed_name:饲料名称
     * @param buy_time:购入日期
     * @param dimensions:规格
     * @param manufacturer:生产厂家
     * @param batch:批次
     * @param distribution_point:配送点
     * @param buy_number:购入数量
     * @param send_number:配送数量
     * @param store_number:存储数量
     */
    @PATCH("feed_buy_in/{id}")
    Observable<HttpResponseData<NoneBean>> updateFeedBuyIn(@Path("id") int id,
                                                      @Query("plant_id") int plant_id,
                                                      @Query("feed_name") String feed_name,
                                                      @Query("buy_time") String buy_time,
                                                      @Query("dimensions") String dimensions,
                                                      @Query("manufacturer") String manufacturer,
                                                      @Query("batch") String batch,
                                                      @Query("distribution_point") String distribution_point,
                                                      @Query("buy_number") String buy_number,
                                                      @Query("send_number") String send_number,
                                                      @Query("store_number") String store_number);
    /**
     *删除饲料购入记录
     *@param id:饲料购入记录自编号
     */
    @DELETE("feed_buy_in/{id}")
    Observable<HttpResponseData<NoneBean>> deleteFeedBuyIn(@Path("id") int id);

    /**
     *新增饲料使用记录
     *@param plant_id:牧场id
     * @param feed_name:饲料名称
     * @param feed_weight:重量
     * @param manufacturer:生产厂家
     * @param operator_name:操作人员姓名
     * @param animal_area:饲养圈舍
     * @param animal_number:动物数量
     * @param datetime:使用日期
     * @param remark:备注
     */
    @FormUrlEncoded
    @POST("feed_usage")
    Observable<HttpResponseData<NoneBean>> createFeedUsage(@Field("plant_id") int plant_id,
                                                      @Field("feed_name") String feed_name,
                                                      @Field("animal_number") String animal_number,
                                                      @Field("datetime") String datetime,
                                                      @Field("animal_area") String animal_area,
                                                      @Field("manufacturer") String manufacturer,
                                                      @Field("feed_weight") String feed_weight,
                                                      @Field("operator_name") String operator_name,
                                                      @Field("remark") String remark);
    /**
     *获取饲料使用记录
     *@param plant_id:牧场id
     * @param start_time:起始日期
     * @param end_time:结束日期
     * @param page:页码
     * @param page_size:页数
     */
    @GET("feed_usage")
    Observable<HttpResponseData<List<RCFourBean>>> getFeedUsages(@Query("plant_id") int plant_id,
                                                            @Query("start_time") String start_time,
                                                            @Query("end_time") String end_time,
                                                            @Query("page") int page,
                                                            @Query("page_size") int page_size);

    /**
     *更新饲料使用记录
     *@param id:饲料使用记录自编号
     *@param plant_id:牧场id
     * @param feed_name:饲料名称
     * @param feed_weight:重量
     * @param manufacturer:生产厂家
     * @param operator_name:操作人员姓名
     * @param animal_area:饲养圈舍
     * @param animal_number:动物数量
     * @param datetime:使用日期
     * @param remark:备注
     */
    @PATCH("feed_usage/{id}")
    Observable<HttpResponseData<NoneBean>> updateFeedUsage(@Path("id") int id,
                                                      @Query("plant_id") int plant_id,
                                                      @Query("feed_name") String feed_name,
                                                      @Query("animal_number") String animal_number,
                                                      @Query("datetime") String datetime,
                                                      @Query("animal_area") String animal_area,
                                                      @Query("manufacturer") String manufacturer,
                                                      @Query("feed_weight") String feed_weight,
                                                      @Query("operator_name") String operator_name,
                                                      @Query("remark") String remark);

    /**
     *删除饲料使用记录
     *@param id:饲料使用记录自编号
     */
    @DELETE("feed_usage/{id}")
    Observable<HttpResponseData<NoneBean>> deleteFeedUsage(@Path("id") int id);

    /**
     *新增防疫销售管理
     *@param plant_id:牧场id
     *@param breed:畜禽品种
     * @param out_date:出栏日期
     * @param animal_area:圈舍号
     * @param animal_number:动物数量
     * @param sale_animal_daily:售出动物日龄
     * @param sale_place_buyer:出售地点/买方单位
     * @param jyhg_number:交易合格证号/出栏数量
     * @param pratique_no:检疫号
     * @param pratiquer:检疫人
     * @param medication_name:用药名称
     * @param stop_medication_daily:停药日龄
     * @param operator_name:操作人员
     */
    @FormUrlEncoded
    @POST("sale_and_antiepidemic")
    Observable<HttpResponseData<NoneBean>> createSaleAndAntiepidemic(@Field("plant_id") int plant_id,
                                                               @Field("out_date") String out_date,
                                                               @Field("breed") String breed,
                                                               @Field("animal_area") String animal_area,
                                                               @Field("animal_number") String animal_number,
                                                               @Field("sale_animal_daily") String sale_animal_daily,
                                                               @Field("sale_place_buyer") String sale_place_buyer,
                                                               @Field("jyhg_number") String jyhg_number,
                                                               @Field("pratique_no") String pratique_no,
                                                               @Field("pratiquer") String pratiquer,
                                                               @Field("medication_name") String medication_name,
                                                               @Field("stop_medication_daily") String stop_medication_daily,
                                                               @Field("operator_name") String operator_name);

    /**
     *获取防疫销售记录
     *@param plant_id:牧场id
     *@param start_time:起始日期
     * @param end_time:结束日期
     * @param page:页码
     * @param page_size:页数
     */
    @GET("sale_and_antiepidemic")
    Observable<HttpResponseData<List<RCElevenBean>>> getSaleAndAntiepidemics(@Query("plant_id") int plant_id,
                                                                 @Query("start_time") String start_time,
                                                                 @Query("end_time") String end_time,
                                                                 @Query("page") int page,
                                                                 @Query("page_size") int page_size);
    /**
     *更新防疫销售记录
     *@param id:防疫销售记录自编号
     *@param plant_id:牧场id
     *@param breed:畜禽品种
     * @param out_date:出栏日期
     * @param animal_area:圈舍号
     * @param animal_number:动物数量
     * @param sale_animal_daily:售出动物日龄
     * @param sale_place_buyer:出售地点/买方单位
     * @param jyhg_number:交易合格证号
     * @param pratique_no:检疫号
     * @param pratiquer:检疫人
     * @param medication_name:用药名称
     * @param stop_medication_daily:停药日龄
     * @param operator_name:操作人员
     */
    @PATCH("sale_and_antiepidemic/{id}")
    Observable<HttpResponseData<NoneBean>> updateSaleAndAntiepidemic(@Path("id") int id,
                                                               @Query("plant_id") int plant_id,
                                                               @Query("out_date") String out_date,
                                                               @Query("breed") String breed,
                                                               @Query("animal_area") String animal_area,
                                                               @Query("animal_number") String animal_number,
                                                               @Query("sale_animal_daily") String sale_animal_daily,
                                                               @Query("sale_place_buyer") String sale_place_buyer,
                                                               @Query("jyhg_number") String jyhg_number,
                                                               @Query("pratique_no") String pratique_no,
                                                               @Query("pratiquer") String pratiquer,
                                                               @Query("medication_name") String medication_name,
                                                               @Query("stop_medication_daily") String stop_medication_daily,
                                                               @Query("operator_name") String operator_name);
    /**
     *删除防疫销售记录
     *@param id:防疫销售记录自编号
     */
    @DELETE("sale_and_antiepidemic/{id}")
    Observable<HttpResponseData<NoneBean>> deleteSaleAndAntiepidemic(@Path("id") int id);

    /**
     *新增动物引种记录
     *@param plant_id:牧场id
     *@param breed:引种产品名称
     * @param into_date:引入日期
     * @param breed_number:被引入畜禽品种
     * @param pratique_no:检疫证明号
     * @param nursing_home:引种供应点名称
     * @param divide_date:动物分栏日期
     * @param merge_date:动物合栏日期
     * @param operator_name:操作人员
     */
    @FormUrlEncoded
    @POST("introduction")
    Observable<HttpResponseData<NoneBean>> createIntroduction(@Field("plant_id") int plant_id,
                                                      @Field("breed") String breed,
                                                      @Field("into_date") String into_date,
                                                      @Field("breed_number") String breed_number,
                                                      @Field("nursing_home") String nursing_home,
                                                      @Field("pratique_no") String pratique_no,
                                                      @Field("divide_date") String divide_date,
                                                      @Field("merge_date") String merge_date,
                                                      @Field("operator_name") String operator_name);
    /**
     *获取动物引种记录
     *@param plant_id:牧场id
     * @param start_time:起始日期
     * @param end_time:结束日期
     * @param page:页码
     * @param page_size:页数
     */
    @GET("introduction")
    Observable<HttpResponseData<List<RCNineBean>>> getIntroductions(@Query("plant_id") int plant_id,
                                                              @Query("start_time") String start_time,
                                                              @Query("end_time") String end_time,
                                                              @Query("page") int page,
                                                              @Query("page_size") int page_size);
    /**
     *更新动物引种记录
     *@param id:引种记录自编号
     *@param plant_id:牧场id
     *@param breed:引入产品名称
     * @param into_date:引入日期
     * @param breed_number:被引入的畜禽品种
     * @param pratique_no:检疫证明号
     * @param nursing_home:引种供应点名称
     * @param divide_date:动物分栏日期
     * @param merge_date:动物合栏日期
     * @param operator_name:操作人员
     */
    @PATCH("introduction/{id}")
    Observable<HttpResponseData<NoneBean>> updateIntroduction(@Path("id") int id,
                                                       @Query("plant_id") int plant_id,
                                                       @Query("breed") String breed,
                                                       @Query("into_date") String into_date,
                                                       @Query("breed_number") String breed_number,
                                                       @Query("nursing_home") String nursing_home,
                                                       @Query("pratique_no") String pratique_no,
                                                       @Query("divide_date") String divide_date,
                                                       @Query("merge_date") String merge_date,
                                                       @Query("operator_name") String operator_name);
    /**
     *删除动物引种记录
     *@param id:动物引种记录自编号
     */
    @DELETE("introduction/{id}")
    Observable<HttpResponseData<NoneBean>> deleteIntroduction(@Path("id") int id);

    /**
     *新增动物产销记录
     *@param plant_id:牧场id
     * @param produce_time:生产日期
     * @param animal_area:饲养圈舍
     * @param born_number:出生数量
     * @param callin_number:引入数量
     * @param callout_number:引出数量
     * @param death_number:死亡数量
     * @param livestock_number:畜牧畜禽存栏数量
     * @param operator_name:操作人姓名
     * @param remark:备注
     */
    @FormUrlEncoded
    @POST("produce")
    Observable<HttpResponseData<NoneBean>> createProduce(@Field("plant_id") int plant_id,
                                                      @Field("produce_time") String produce_time,
                                                      @Field("animal_area") String animal_area,
                                                      @Field("born_number") String born_number,
                                                      @Field("callin_number") String callin_number,
                                                      @Field("callout_number") String callout_number,
                                                      @Field("death_number") String death_number,
                                                      @Field("livestock_number") String livestock_number,
                                                      @Field("operator_name") String operator_name,
                                                      @Field("remark") String remark);
    /**
     *获取动物产销记录
     *@param plant_id:牧场id
     * @param start_time:起始日期
     * @param end_time:结束日期
     * @param page:页码
     * @param page_size:页数
     */
    @GET("produce")
    Observable<HttpResponseData<List<RCTenBean>>> getProduces(@Query("plant_id") int plant_id,
                                                        @Query("start_time") String start_time,
                                                        @Query("end_time") String end_time,
                                                        @Query("page") int page,
                                                        @Query("page_size") int page_size);
    /**
     *更新动物产销记录
     *@param id:动物产销记录自编号
     *@param plant_id:牧场id
     *@param produce_time:生产日期
     * @param animal_area:饲养圈舍
     * @param born_number:出生数量
     * @param callin_number:引入数量
     * @param callout_number:引出数量
     * @param death_number:死亡数量
     * @param livestock_number:畜牧畜禽存栏数量
     * @param operator_name:操作人姓名
     * @param remark:备注
     */
    @PATCH("produce/{id}")
    Observable<HttpResponseData<NoneBean>> updateProduce(@Path("id") int id,
                                                     @Query("plant_id") int plant_id,
                                                     @Query("produce_time") String produce_time,
                                                     @Query("animal_area") String animal_area,
                                                     @Query("born_number") String born_number,
                                                     @Query("callin_number") String callin_number,
                                                     @Query("callout_number") String callout_number,
                                                     @Query("death_number") String death_number,
                                                     @Query("livestock_number") String livestock_number,
                                                     @Query("operator_name") String operator_name,
                                                     @Query("remark") String remark);
    /**
     *删除动物产销记录
     *@param id:动物产销记录自编号
     */
    @DELETE("produce/{id}")
    Observable<HttpResponseData<NoneBean>> deleteProduce(@Path("id") int id);

    /**
     *新增客户
     *@param name :姓名
     *@param phone :电话
     *@param operator_name :操作员姓名
     *@param remark :备注
     */
    @FormUrlEncoded
    @POST("customer")
    Observable<HttpResponseData<UserListBean>> createCustomer(@Field("name") String name,
                                                         @Field("phone") String phone,
                                                         @Field("operator_name") String operator_name,
                                                         @Field("remark") String remark);

    /**
     *获取客户列表
     */
    @GET("customer")
    Observable<HttpResponseData<List<UserListBean>>> getCustomers();

    /**
     *编辑客户
     *@param id :客户自编号Id
     *@param name :姓名
     *@param phone :电话
     *@param operator_name :操作员姓名
     *@param remark :备注
     */
    @PATCH("customer/{id}")
    Observable<HttpResponseData<UserListBean>> updateCustomer(@Path("id") int id,
                                                         @Query("name") String name,
                                                         @Query("phone") String phone,
                                                         @Query("operator_name") String operator_name,
                                                         @Query("remark") String remark);
    /**
     *删除客户
     *@param id :客户自编号Id
     */
    @DELETE("customer/{id}")
    Observable<HttpResponseData<String>> deleteCustomer(@Path("id") int id);

    /**
     *动物销售出库
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("animal_sale")
    Observable<HttpResponseData<List<NoneBean>>> createAnimalSale(@Body RequestBody animal_sale_arr);

    /**
     *获取动物销售记录
     *@param start_time :起始时间
     *@param end_time :结束时间
     */
    @GET("animal_sale")
    Observable<HttpResponseData<List<BuyRecordBean>>> getAnimalSales(@Query("start_time") String start_time,
                                                                     @Query("end_time") String end_time);

    /**
     *获取动物销售详情
     */
    @GET("animal_sale/{id}")
    Observable<HttpResponseData<AnimalBuyDetailBean>> getAnimalSaleDetail(@Path("id") String id);

    /**
     *获取客户端联系方式
     *
     */
    @GET("common")
    Observable<HttpResponseData<QQAndPhoneBean>> getCommon();

    /**
     *发送系统反馈意见
     *@param suggest_or_complaint :反馈意见
     */
    @FormUrlEncoded
    @POST("suggest")
    Observable<HttpResponseData<NoneBean>> createSuggest(@Field("suggest") String suggest_or_complaint);
}
