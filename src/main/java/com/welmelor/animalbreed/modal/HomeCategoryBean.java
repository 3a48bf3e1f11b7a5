/*
 * Describes an animal category and keeps its child categories in a list. Children extends this
 * class, so a child has the same fields as its parent, including its own children list, and can be
 * stored wherever a HomeCategoryBean is expected.
 */
package com.welmelor.animalbreed.modal;

import java.util.List;

/**
 * One animal category of "animal_category". The four-argument constructor wraps a child
 * category, so top-level and child categories fit in one list.
 */
public class HomeCategoryBean {

    private int id;
    private String name;
    private String username;
    private String created_at;
    /**
     * Stays null until setChildren is called; it is never replaced by an empty list here.
     */
    private List<Children> children;

    public HomeCategoryBean() {
    }

    /**
     * children is left null, so a category built through this constructor has no nested list.
     */
    public HomeCategoryBean(int id, String name, String username, String created_at) {
        this.id = id;
        this.name = name;
        this.username = username;
        this.created_at = created_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    // "children": a child category, with the same fields as its parent
    public static class Children extends HomeCategoryBean {
    }
}
