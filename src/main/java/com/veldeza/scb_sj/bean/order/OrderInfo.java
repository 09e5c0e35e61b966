/*
 * Carries one order's data as two parallel blocks, collect* and mail*, each with a name, phone,
 * address, address detail and coordinate, plus prices, times, distances and status. It implements
 * Parcelable so instances can pass between Android components. Most fields are strings.
 * pickDistance and collectDistance are doubles, and pickUpType, status and isNext are ints. The
 * status and the pick-up type each come as an int code plus a separate text field, and no setter
 * keeps the pair in step. writeToParcel and the Parcel constructor must walk the same 25 fields in
 * the same order with matching types.
 */
package com.veldeza.scb_sj.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInfo implements Parcelable{

    /**
     * Android looks up this static CREATOR to rebuild an OrderInfo, or an array of them, from a
     * Parcel. Slots in the array from newArray start out null.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    public String collectAddress;
    public String mailName;
    public String finishTime;
    public String pickTime;
    /**
     * A double, unlike most numeric-looking fields here, so the Parcel code moves it with
     * writeDouble and readDouble.
     */
    public double pickDistance;
    public String orderId;
    public String pickUpTypeMsg;
    /**
     * Kept as text, like expressFee. Joining the two strings turns "1" and "2" into "12", so parse
     * both before summing.
     */
    public String shouldPayPrice;
    /**
     * One string holds the whole coordinate. Nothing in this class splits it or checks its format.
     */
    public String collectCoordinate;
    public String orderNum;
    public String mailAddress;
    public String goodsTypeMsg;
    public String expressFee;
    public String mailPhone;
    public String mailAddressDetail;
    public double collectDistance;
    public String statusMsg;
    /**
     * Int code paired with the text in pickUpTypeMsg. Changing one does not change the other.
     */
    public int pickUpType;
    public String mailCoordinate;
    public String comment;
    public String collectAddressDetail;
    /**
     * Int code paired with statusMsg. setStatus updates only this field, so the text can go stale.
     */
    public int status;
    public String collectName;
    public String collectPhone;
    /**
     * An int rather than a boolean. No allowed values are enforced in this class.
     */
    public int isNext;

    /**
     * Leaves every string null and every number 0 until the fields are assigned.
     */
    public OrderInfo(){

    }

    public String getCollectAddress() {
        return collectAddress;
    }

    public void setCollectAddress(String collectAddress) {
        this.collectAddress = collectAddress;
    }

    public String getMailName() {
        return mailName;
    }

    public void setMailName(String mailName) {
        this.mailName = mailName;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public double getPickDistance() {
        return pickDistance;
    }

    public void setPickDistance(double pickDistance) {
        this.pickDistance = pickDistance;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPickUpTypeMsg() {
        return pickUpTypeMsg;
    }

    public void setPickUpTypeMsg(String pickUpTypeMsg) {
        this.pickUpTypeMsg = pickUpTypeMsg;
    }

    public String getShouldPayPrice() {
        return shouldPayPrice;
    }

    public void setShouldPayPrice(String shouldPayPrice) {
        this.shouldPayPrice = shouldPayPrice;
    }

    public String getCollectCoordinate() {
        return collectCoordinate;
    }

    public void setCollectCoordinate(String collectCoordinate) {
        this.collectCoordinate = collectCoordinate;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public String getGoodsTypeMsg() {
        return goodsTypeMsg;
    }

    public void setGoodsTypeMsg(String goodsTypeMsg) {
        this.goodsTypeMsg = goodsTypeMsg;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
    }

    public String getMailPhone() {
        return mailPhone;
    }

    public void setMailPhone(String mailPhone) {
        this.mailPhone = mailPhone;
    }

    public String getMailAddressDetail() {
        return mailAddressDetail;
    }

    public void setMailAddressDetail(String mailAddressDetail) {
        this.mailAddressDetail = mailAddressDetail;
    }

    public double getCollectDistance() {
        return collectDistance;
    }

    public void setCollectDistance(double collectDistance) {
        this.collectDistance = collectDistance;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public int getPickUpType() {
        return pickUpType;
    }

    public void setPickUpType(int pickUpType) {
        this.pickUpType = pickUpType;
    }

    public String getMailCoordinate() {
        return mailCoordinate;
    }

    public void setMailCoordinate(String mailCoordinate) {
        this.mailCoordinate = mailCoordinate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCollectAddressDetail() {
        return collectAddressDetail;
    }

    public void setCollectAddressDetail(String collectAddressDetail) {
        this.collectAddressDetail = collectAddressDetail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCollectName() {
        return collectName;
    }

    public void setCollectName(String collectName) {
        this.collectName = collectName;
    }

    public String getCollectPhone() {
        return collectPhone;
    }

    public void setCollectPhone(String collectPhone) {
        this.collectPhone = collectPhone;
    }

    public int getIsNext() {
        return isNext;
    }

    public void setIsNext(int isNext) {
        this.isNext = isNext;
    }

    /**
     * Returns 0 because the class writes no file descriptors into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters here. Each write has a matching read at the same position and of the same
        // type in OrderInfo(Parcel). Swapping two lines, or writing an int where the reader
        // expects a double, shifts every later field.
        dest.writeString(this.collectAddress);
        dest.writeString(this.mailName);
        dest.writeString(this.finishTime);
        dest.writeString(this.pickTime);
        // The first of the two doubles. Its counterpart is the readDouble in the fifth slot of the
        // constructor.
        dest.writeDouble(this.pickDistance);
        dest.writeString(this.orderId);
        dest.writeString(this.pickUpTypeMsg);
        dest.writeString(this.shouldPayPrice);
        dest.writeString(this.collectCoordinate);
        dest.writeString(this.orderNum);
        dest.writeString(this.mailAddress);
        dest.writeString(this.goodsTypeMsg);
        dest.writeString(this.expressFee);
        dest.writeString(this.mailPhone);
        dest.writeString(this.mailAddressDetail);
        // The second double, read back in the sixteenth slot. Both doubles and the three ints must
        // keep their positions.
        dest.writeDouble(this.collectDistance);
        dest.writeString(this.statusMsg);
        dest.writeInt(this.pickUpType);
        dest.writeString(this.mailCoordinate);
        dest.writeString(this.comment);
        dest.writeString(this.collectAddressDetail);
        dest.writeInt(this.status);
        dest.writeString(this.collectName);
        dest.writeString(this.collectPhone);
        // Last slot. A new field must be appended at the same point in both methods to keep them
        // aligned.
        dest.writeInt(this.isNext);
    }

    /**
     * Rebuilds an instance by reading the 25 values in writeToParcel's order. It is reached
     * through CREATOR.createFromParcel.
     */
    public OrderInfo(Parcel in){
        // Android's writeString accepts null and readString returns it as null, so unset strings
        // survive the round trip.
        this.collectAddress = in.readString();
        this.mailName = in.readString();
        this.finishTime = in.readString();
        this.pickTime = in.readString();
        this.pickDistance = in.readDouble();
        this.orderId = in.readString();
        this.pickUpTypeMsg = in.readString();
        this.shouldPayPrice = in.readString();
        this.collectCoordinate = in.readString();
        this.orderNum = in.readString();
        this.mailAddress = in.readString();
        this.goodsTypeMsg = in.readString();
        this.expressFee = in.readString();
        this.mailPhone = in.readString();
        this.mailAddressDetail = in.readString();
        this.collectDistance = in.readDouble();
        this.statusMsg = in.readString();
        this.pickUpType = in.readInt();
        this.mailCoordinate = in.readString();
        this.comment = in.readString();
        this.collectAddressDetail = in.readString();
        this.status = in.readInt();
        this.collectName = in.readString();
        this.collectPhone = in.readString();
        this.isNext = in.readInt();
    }
}
