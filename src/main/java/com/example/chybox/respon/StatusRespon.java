/*
 * Response type whose payload is a nested Data object holding one nullable Integer status.
 */
package com.example.chybox.respon;

public class StatusRespon extends BaseObjectRespon<StatusRespon.Data> {

    public class Data {
        Integer status;

        public void setStatus(Integer num) {
            this.status = num;
        }

        public Integer getStatus() {
            return status;
        }
    }
}
