/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.entity;

public interface IEntity {

    public boolean hasParent();

    public void setParent(IEntity _parent);

    public int getZIndex();
}
