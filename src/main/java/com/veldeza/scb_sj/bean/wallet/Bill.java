/*
 * One account statement line: amount, flow id, time, note, order number, payment type text and a
 * direction code. AccountDetail lists these per page.
 */
package com.veldeza.scb_sj.bean.wallet;

public class Bill {
    //    amount: number,//金额
    //    amountId: string,//流水ID
    //    create_time: string,//时间
    //    note: string,//备注
    //    orderNum: string,//订单号
    //    payTypeMsg: string//支付类型 使用流程 配送费 +充值
    //    status: number,//0:支出,1:收入,2:提现
    public double amount;
    /**
     * Unlike the money fields in MyWalletInfo and WithdrawInfo, which are Strings, this class
     * keeps its amount as a double.
     */
    public String amountId;
    /**
     * The time is kept as text, and nothing in this class parses it.
     */
    public String create_time;
    public String note;
    public String orderNum;
    public String payTypeMsg;
    /**
     * An int that is never set reads 0, which is the expense code in the comment above.
     */
    public int status;

    public double getAmount() {
        return this.amount;
    }

    public String getAmountId() {
        return this.amountId;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getNote() {
        return this.note;
    }

    public String getOrderNum() {
        return this.orderNum;
    }

    public String getPayTypeMsg() {
        return this.payTypeMsg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountId(String amountId) {
        this.amountId = amountId;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayTypeMsg(String payTypeMsg) {
        this.payTypeMsg = payTypeMsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
