/*
 * Holds one epidemic-prevention record for an animal at a breeding site, with each field placed
 * right next to its setter and getter. It is Serializable without a serialVersionUID, so changing
 * its fields changes the derived version and breaks reading earlier serialized data.
 * BeachAddAntiepidemicsBean has the same fields and types but is a separate, non-serializable
 * class, so data moves between them only by copying each field.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class AntiepidemicBean implements Serializable {

	private int id;
	public  void setId(int id){
		this.id=id;
	}
	public  int getId(){
		return this.id;
	}

	private int id_as;
	public  void setId_as(int id_as){
		this.id_as=id_as;
	}
	public  int getId_as(){
		return this.id_as;
	}

	private int user_id;
	public  void setUser_id(int user_id){
		this.user_id=user_id;
	}
	public  int getUser_id(){
		return this.user_id;
	}

	private int plant_id;
	public  void setPlant_id(int plant_id){
		this.plant_id=plant_id;
	}
	public  int getPlant_id(){
		return this.plant_id;
	}

	private String plant_name;
	public  void setPlant_name(String plant_name){
		this.plant_name=plant_name;
	}
	public  String getPlant_name(){
		return this.plant_name;
	}

	private int animal_id;
	public  void setAnimal_id(int animal_id){
		this.animal_id=animal_id;
	}
	public  int getAnimal_id(){
		return this.animal_id;
	}

	private String animal_name;
	public  void setAnimal_name(String animal_name){
		this.animal_name=animal_name;
	}
	public  String getAnimal_name(){
		return this.animal_name;
	}

	private String medication_name;
	public  void setMedication_name(String medication_name){
		this.medication_name=medication_name;
	}
	public  String getMedication_name(){
		return this.medication_name;
	}

	private String illness;
	public  void setIllness(String illness){
		this.illness=illness;
	}
	public  String getIllness(){
		return this.illness;
	}

	/**
	 * A numeric code whose text form is held separately in useage_str; neither setter updates the
	 * other.
	 */
	private int useage;
	public  void setUseage(int useage){
		this.useage=useage;
	}
	public  int getUseage(){
		return this.useage;
	}

	private String useage_str;
	public  void setUseage_str(String useage_str){
		this.useage_str=useage_str;
	}
	public  String getUseage_str(){
		return this.useage_str;
	}

	private String dosage;
	public  void setDosage(String dosage){
		this.dosage=dosage;
	}
	public  String getDosage(){
		return this.dosage;
	}

	private String cure_time;
	public  void setCure_time(String cure_time){
		this.cure_time=cure_time;
	}
	public  String getCure_time(){
		return this.cure_time;
	}

	/**
	 * Independent of employee_id and employee_name; the three values can disagree because nothing
	 * here links them.
	 */
	private String operator_name;
	public  void setOperator_name(String operator_name){
		this.operator_name=operator_name;
	}
	public  String getOperator_name(){
		return this.operator_name;
	}

	private String remark;
	public  void setRemark(String remark){
		this.remark=remark;
	}
	public  String getRemark(){
		return this.remark;
	}

	private int employee_id;
	public  void setEmployee_id(int employee_id){
		this.employee_id=employee_id;
	}
	public  int getEmployee_id(){
		return this.employee_id;
	}

	private String employee_name;
	public  void setEmployee_name(String employee_name){
		this.employee_name=employee_name;
	}
	public  String getEmployee_name(){
		return this.employee_name;
	}

	/**
	 * Timestamps are kept as strings exactly as set, with no parsing or format check.
	 */
	private String created_at;
	public  void setCreated_at(String created_at){
		this.created_at=created_at;
	}
	public  String getCreated_at(){
		return this.created_at;
	}

	private String updated_at;
	public  void setUpdated_at(String updated_at){
		this.updated_at=updated_at;
	}
	public  String getUpdated_at(){
		return this.updated_at;
	}

}
