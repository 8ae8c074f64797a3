package com.cytario.emt;

/**
 * One option of a COWS item with its score; select marks the chosen option of its item.
 */
public class COWS_Value {

    private String name;
    private int score;
    private boolean select;

    public COWS_Value(String name, int score) {
        this.name = name;
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
