/*
 * Adds no members of its own; it only inherits ViewModelFactory.FactoriesEntryPoint.
 */
package app.viewmodel;

public interface ViewModelComponent extends ViewModelFactory.FactoriesEntryPoint {}
