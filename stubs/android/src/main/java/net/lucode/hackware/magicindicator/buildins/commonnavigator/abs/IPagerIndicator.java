// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves,
// written for this project: the indicator an adapter may give (the project's adapters give none).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Empty; the library's declares page callbacks.
 */
public interface IPagerIndicator {
}
