/*
 * Holds an order's credential images as two lists, type_1 and type_2, each made of TypeEntity
 * pairs of an image string and a role; OrderFormDetailsEntity.OrderBean keeps one in its
 * credentials field. Setters and getters pass the same list references, with no copying, and both
 * lists stay null until set.
 */
package com.selvano.android.treeshoppingmanage.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情里的凭证类
 */

public class CredentialsEntity implements Serializable {
        List<TypeEntity> type_1;
        List<TypeEntity> type_2;

        public List<TypeEntity> getType_1() {
            return type_1;
        }

        public List<TypeEntity> getType_2() {
            return type_2;
        }

        public void setType_1(List<TypeEntity> type_1) {
            this.type_1 = type_1;
        }

        public void setType_2(List<TypeEntity> type_2) {
            this.type_2 = type_2;
        }

    /**
     * An inner, non-static class, so each TypeEntity holds a reference to an enclosing
     * CredentialsEntity and needs an outer instance to be created; Java serialization of a
     * TypeEntity therefore also writes that outer object.
     */
    public class TypeEntity implements Serializable{
            String image;
            /**
             * 角色
             */
            String role;

            public String getImage() {
                return image;
            }

            public String getRole() {
                return role;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setRole(String role) {
                this.role = role;
            }

            @Override
            public String toString() {
                return "TypeEntity{" +
                        "image='" + image + '\'' +
                        ", role='" + role + '\'' +
                        '}';
            }
        }

    @Override
    public String toString() {
        // Each list prints through List.toString, which calls TypeEntity.toString on every
        // element, or prints null when the list was never set.
        return "CredentialsEntity{" +
                "type_1=" + type_1 +
                ", type_2=" + type_2 +
                '}';
    }
}
