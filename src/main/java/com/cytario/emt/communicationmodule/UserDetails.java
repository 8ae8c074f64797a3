/*
 * A Serializable holder for name, email and agency, written through setters only. The fixed
 * serialVersionUID keeps stored copies readable after compatible changes to the class.
 */
package com.cytario.emt.communicationmodule;

import java.io.Serializable;

/**
 * The signed-in user's details, stored with Common.serializeObject.
 */
public class UserDetails implements Serializable {

    private static final long serialVersionUID = 1L;
    private String name;
    private String email;
    private String agency;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }
}
