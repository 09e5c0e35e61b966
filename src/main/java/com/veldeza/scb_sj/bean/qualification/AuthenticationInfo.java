/*
 * Gathers a person's identity and vehicle details for qualification: real name, ID number,
 * pictures of licences, both ID card sides, insurance and avatar, plus the plate, brand and
 * insurance reminder time. Every value is a String that stays null until set, reachable by public
 * field or by paired getter and setter.
 */
package com.veldeza.scb_sj.bean.qualification;

public class AuthenticationInfo {
    /**
     * realName string;
     * idNumber: string,//证件号码
     * driverSLicensePic: string,//驾驶证照片   url|urlId
     * drivingLicensePic: string,//行驶证证照片 url|urlId
     * iDPicAUrlId: string,//身份证正面图片路径   url|urlId
     * iDPicBUrlId: string,//身份证反面路径     url|urlId
     * carNumber: string,//车牌
     * carBrand: string,//车辆品牌
     * insurancePicUrlId:string//保险证  url|urlId
     * insuranceTime:string//保险到期提醒时间
     * avatarUrlId:string//头像
     **/
    public String realName; //真实姓名
    /**
     * Kept as a String rather than a number, so leading zeros and letter characters are stored
     * exactly as given.
     */
    public String idNumber;//证件号码
    public String driverSLicensePic;//驾驶证照片   url|urlId
    public String drivingLicensePic;//行驶证证照片 url|urlId
    public String iDPicAUrlId;//身份证正面图片路径   url|urlId
    public String iDPicBUrlId;//身份反面面路径     url|urlId
    public String carNumber;  //车牌
    public String carBrand;  //车辆品牌
    /**
     * Each picture field here is a single String, while ImageUrlInfo in this package carries url
     * and urlId as two separate fields.
     */
    public String insurancePicUrlId;  //保险证  url|urlId
    /**
     * Stored as plain text, and nothing in this class parses or checks its date format.
     */
    public String insuranceTime;//保险到期提醒时间
    public String avatarUrlId;   //头像

    public String getAvatarUrlId() {
        return this.avatarUrlId;
    }

    public String getCarBrand() {
        return this.carBrand;
    }

    public String getCarNumber() {
        return this.carNumber;
    }

    public String getDriverSLicensePic() {
        return this.driverSLicensePic;
    }

    public String getDrivingLicensePic() {
        return this.drivingLicensePic;
    }

    public String getIdNumber() {
        return this.idNumber;
    }

    public String getInsurancePicUrlId() {
        return this.insurancePicUrlId;
    }

    public String getInsuranceTime() {
        return this.insuranceTime;
    }

    public String getRealName() {
        return this.realName;
    }

    /**
     * The accessor names keep the field's lowercase leading i after get and set, the same as the
     * B-side pair below.
     */
    public String getiDPicAUrlId() {
        return this.iDPicAUrlId;
    }

    public String getiDPicBUrlId() {
        return this.iDPicBUrlId;
    }

    public void setAvatarUrlId(String avatarUrlId) {
        this.avatarUrlId = avatarUrlId;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setDriverSLicensePic(String driverSLicensePic) {
        this.driverSLicensePic = driverSLicensePic;
    }

    public void setDrivingLicensePic(String drivingLicensePic) {
        this.drivingLicensePic = drivingLicensePic;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setInsurancePicUrlId(String insurancePicUrlId) {
        this.insurancePicUrlId = insurancePicUrlId;
    }

    public void setInsuranceTime(String insuranceTime) {
        this.insuranceTime = insuranceTime;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setiDPicAUrlId(String iDPicAUrlId) {
        this.iDPicAUrlId = iDPicAUrlId;
    }

    public void setiDPicBUrlId(String iDPicBUrlId) {
        this.iDPicBUrlId = iDPicBUrlId;
    }
}
