/*
 * Carries six text fields of a reply: bank and account names, account number, contact person,
 * phone and address. Each @JsonProperty key matches its field name. Every field starts as an empty
 * String, so a key missing from the JSON leaves "" rather than null.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 物业公司收款账户与联系方式
 */
public class BankInfoBean extends Entity {

  @JsonProperty("bankName")
  private String bankName = "";

  @JsonProperty("accountName")
  private String accountName = "";

  /**
   * The account number is held as text; nothing here checks its length or digits.
   */
  @JsonProperty("accountNo")
  private String accountNo = "";

  @JsonProperty("contact")
  private String contact = "";

  /**
   * Phone is free text as well, stored exactly as received.
   */
  @JsonProperty("phone")
  private String phone = "";

  @JsonProperty("address")
  private String address = "";

  public String getBankName() {
    return bankName;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public String getAccountName() {
    return accountName;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public String getAccountNo() {
    return accountNo;
  }

  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
  }

  public String getContact() {
    return contact;
  }

  public void setContact(String contact) {
    this.contact = contact;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }
}
