/*
 * Gathers what is shown about one animal into a single object: its base data plus one feeding
 * record, one epidemic-prevention record, one out-of-pen record and one purchase record. Each
 * record is held as a single nested object rather than a list. All five nested classes are inner,
 * non-static types, so an instance needs an enclosing AnimalDetailBean to be created and keeps a
 * link to it. Each part starts null and is filled only through its setter, and nothing checks that
 * the parts describe the same animal.
 */
package com.welmelor.animalbreed.modal;

/**
 * 动物详情
 */
public class AnimalDetailBean {

	private Animal animal;//动物信息
	private Feed_record feed_record;//喂养记录
	private Antiepidemic_record antiepidemic_record;//防疫记录
	private Hog_product hog_product;//出栏记录
	/**
	 * Typed as the Customer nested below, not AnimalBuyDetailBean.Customer; the two types cannot
	 * be assigned to each other.
	 */
	private Customer customer;//购买记录

	public void setAnimal(Animal animal) {
		this.animal = animal;
	}
	public Animal getAnimal() {
		return animal;
	}

	public void setFeed_record(Feed_record feed_record) {
		this.feed_record = feed_record;
	}
	public Feed_record getFeed_record() {
		return feed_record;
	}

	public void setAntiepidemic_record(Antiepidemic_record antiepidemic_record) {
		this.antiepidemic_record = antiepidemic_record;
	}
	public Antiepidemic_record getAntiepidemic_record() {
		return antiepidemic_record;
	}

	public void setHog_product(Hog_product hog_product) {
		this.hog_product = hog_product;
	}
	public Hog_product getHog_product() {
		return hog_product;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public Customer getCustomer() {
		return customer;
	}






	//动物信息
	public class Animal {
		/**
		 * Every int field here defaults to 0 until set, so a zero cannot be told apart from a
		 * value that was never supplied.
		 */
		private int id;//动物ID
		private int user_id;
		private String name;//动物名称
		private String lan_param;
		private int plant_id;//所属培育点ID
		private String plant_name;
		/**
		 * health and health_str, like sex and sex_str below, are stored independently; setting one
		 * never updates the other, so whoever fills this object must set both to keep them in
		 * step.
		 */
		private int health;//健康
		private String health_str;
		private int sex;//性别
		private String sex_str;
		private int category_id;//动物分类ID
		private String special_number;//动物专属ID
		private String ear_tag;//动物耳标
		private String ear_tag_type;//动物耳标类型
		/**
		 * Weight, birth date and the three timestamps are plain strings with no parsing or unit
		 * check here, so their format is whatever the caller stored.
		 */
		private String weight;//体重
		private String remark;//备注
		private String born_time;//出生日期
		private int employee_id;

		/**
		 * Stays null unless set; no method here treats a non-null value in any special way.
		 */
		private String deleted_at;
		private String created_at;
		private String updated_at;
		private int show_qrcode;

		private int id_as;

		/**
		 * Accessor pair for is_sale, declared ahead of the field itself. The getter follows the
		 * boolean is-prefix pattern, which with this field name gives isIs_sale. The flag is false
		 * until set.
		 */
		public boolean isIs_sale() {
			return is_sale;
		}

		public void setIs_sale(boolean is_sale) {
			this.is_sale = is_sale;
		}

		private boolean is_sale;

		public String getPlant_name() {
			return plant_name;
		}

		public void setPlant_name(String plant_name) {
			this.plant_name = plant_name;
		}

		public void setId(int id) {
			this.id = id;
		}
		public int getId() {
			return id;
		}

		public void setUser_id(int user_id) {
			this.user_id = user_id;
		}
		public int getUser_id() {
			return user_id;
		}

		public void setName(String name) {
			this.name = name;
		}
		public String getName() {
			return name;
		}

		public void setLan_param(String lan_param) {
			this.lan_param = lan_param;
		}

		public String getLan_param() {
			return lan_param;
		}

		public void setPlant_id(int plant_id) {
			this.plant_id = plant_id;
		}
		public int getPlant_id() {
			return plant_id;
		}

		public void setHealth(int health) {
			this.health = health;
		}
		public int getHealth() {
			return health;
		}

		public void setSex(int sex) {
			this.sex = sex;
		}
		public int getSex() {
			return sex;
		}

		public void setCategory_id(int category_id) {
			this.category_id = category_id;
		}
		public int getCategory_id() {
			return category_id;
		}

		public void setSpecial_number(String special_number) {
			this.special_number = special_number;
		}
		public String getSpecial_number() {
			return special_number;
		}

		public void setEar_tag(String ear_tag) {
			this.ear_tag = ear_tag;
		}
		public String getEar_tag() {
			return ear_tag;
		}

		public void setEar_tag_type(String ear_tag_type) {
			this.ear_tag_type = ear_tag_type;
		}
		public String getEar_tag_type() {
			return ear_tag_type;
		}

		public void setWeight(String weight) {
			this.weight = weight;
		}
		public String getWeight() {
			return weight;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}
		public String getRemark() {
			return remark;
		}

		public void setBorn_time(String born_time) {
			this.born_time = born_time;
		}
		public String getBorn_time() {
			return born_time;
		}

		public void setEmployee_id(int employee_id) {
			this.employee_id = employee_id;
		}
		public int getEmployee_id() {
			return employee_id;
		}

		public void setDeleted_at(String deleted_at) {
			this.deleted_at = deleted_at;
		}
		public String getDeleted_at() {
			return deleted_at;
		}

		public void setCreated_at(String created_at) {
			this.created_at = created_at;
		}
		public String getCreated_at() {
			return created_at;
		}

		public void setUpdated_at(String updated_at) {
			this.updated_at = updated_at;
		}
		public String getUpdated_at() {
			return updated_at;
		}

		public void setShow_qrcode(int show_qrcode) {
			this.show_qrcode = show_qrcode;
		}
		public int getShow_qrcode() {
			return show_qrcode;
		}

		public void setSex_str(String sex_str) {
			this.sex_str = sex_str;
		}
		public String getSex_str() {
			return sex_str;
		}

		public void setHealth_str(String health_str) {
			this.health_str = health_str;
		}
		public String getHealth_str() {
			return health_str;
		}

		public void setId_as(int id_as) {
			this.id_as = id_as;
		}
		public int getId_as() {
			return id_as;
		}

	}

	//喂养记录
	public class Feed_record {
		/**
		 * Carries no animal or record id, so it is tied to an animal only through the enclosing
		 * AnimalDetailBean.
		 */
		private String feed_name;//饲料名称
		private String feed_time;//喂养时间
		private String feed_ingredients;//配料
		private String operator_name;


		public void setFeed_name(String feed_name) {
			this.feed_name = feed_name;
		}
		public String getFeed_name() {
			return feed_name;
		}

		public void setFeed_ingredients(String feed_ingredients) {
			this.feed_ingredients = feed_ingredients;
		}
		public String getFeed_ingredients() {
			return feed_ingredients;
		}

		public void setOperator_name(String operator_name) {
			this.operator_name = operator_name;
		}
		public String getOperator_name() {
			return operator_name;
		}

		public void setFeed_time(String feed_time) {
			this.feed_time = feed_time;
		}
		public String getFeed_time() {
			return feed_time;
		}

	}

	//防疫记录
	public class Antiepidemic_record {
		private String illness;//动物病名称
		private String medication_name;//药品名称
		/**
		 * useage is text here, while AntiepidemicBean keeps it as an int code plus a separate
		 * useage_str, so values cannot move between the two types without converting.
		 */
		private String  useage;//使用方式
		private String dosage;//药量
		private String cure_time;//医疗时间
		private String operator_name;



		public void setUseage(String useage) {
			this.useage = useage;
		}
		public String getUseage() {
			return useage;
		}

		public void setMedication_name(String medication_name) {
			this.medication_name = medication_name;
		}
		public String getMedication_name() {
			return medication_name;
		}

		public void setIllness(String illness) {
			this.illness = illness;
		}
		public String getIllness() {
			return illness;
		}

		public void setDosage(String dosage) {
			this.dosage = dosage;
		}
		public String getDosage() {
			return dosage;
		}

		public void setCure_time(String cure_time) {
			this.cure_time = cure_time;
		}
		public String getCure_time() {
			return cure_time;
		}

		public void setOperator_name(String operator_name) {
			this.operator_name = operator_name;
		}
		public String getOperator_name() {
			return operator_name;
		}

	}

	//出栏记录
	public class Hog_product {
		/**
		 * Both weight and health are strings in this record, unlike the int health code on the
		 * Animal class above.
		 */
		private String weight;//重量
		private String health;//健康状况
		private String out_time;//出栏时间
		private String operator_name;


		public void setWeight(String weight) {
			this.weight = weight;
		}
		public String getWeight() {
			return weight;
		}

		public void setHealth(String health) {
			this.health = health;
		}
		public String getHealth() {
			return health;
		}

		public void setOut_time(String out_time) {
			this.out_time = out_time;
		}
		public String getOut_time() {
			return out_time;
		}

		public void setOperator_name(String operator_name) {
			this.operator_name = operator_name;
		}
		public String getOperator_name() {
			return operator_name;
		}

	}

	//购买记录
	public class Customer {
		/**
		 * Has name, phone and remark only; unlike the customer type in AnimalBuyDetailBean it
		 * carries no operator name.
		 */
		private String name;//购买人名称
		private String phone;//手机号
		private String  remark;//客户备注


		public void setName(String name) {
			this.name = name;
		}
		public String getName() {
			return name;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}
		public String getPhone() {
			return phone;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}
		public String getRemark() {
			return remark;
		}

	}

}
